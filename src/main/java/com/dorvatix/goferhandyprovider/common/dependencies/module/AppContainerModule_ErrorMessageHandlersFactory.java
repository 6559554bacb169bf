/*
 * Wraps an AppContainerModule so Dagger can obtain ErrorMessageHandlers through the Factory
 * interface. Both get() and the static errorMessageHandlers call the module's
 * errorMessageHandlers() on every request, and this class keeps no cache.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import com.dorvatix.goferhandyprovider.common.respository.ErrorMessageHandlers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContainerModule_ErrorMessageHandlersFactory implements Factory<ErrorMessageHandlers> {
  private final AppContainerModule module;

  public AppContainerModule_ErrorMessageHandlersFactory(AppContainerModule module) {
    this.module = module;
  }

  @Override
  public ErrorMessageHandlers get() {
    return errorMessageHandlers(module);
  }

  public static AppContainerModule_ErrorMessageHandlersFactory create(AppContainerModule module) {
    return new AppContainerModule_ErrorMessageHandlersFactory(module);
  }

  public static ErrorMessageHandlers errorMessageHandlers(AppContainerModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.errorMessageHandlers());
  }
}
