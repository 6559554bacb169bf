/*
 * Exposes AppContainerModule.providesApiExceptionHandler() as a Factory. The module passed to
 * create is held for the factory's lifetime. Each get() delegates to the static method, which
 * invokes the module again and rejects a null result, so whether instances are shared is decided
 * by the module, not here.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContainerModule_ProvidesApiExceptionHandlerFactory implements Factory<ApiExceptionHandler> {
  private final AppContainerModule module;

  public AppContainerModule_ProvidesApiExceptionHandlerFactory(AppContainerModule module) {
    this.module = module;
  }

  @Override
  public ApiExceptionHandler get() {
    return providesApiExceptionHandler(module);
  }

  public static AppContainerModule_ProvidesApiExceptionHandlerFactory create(
      AppContainerModule module) {
    return new AppContainerModule_ProvidesApiExceptionHandlerFactory(module);
  }

  public static ApiExceptionHandler providesApiExceptionHandler(AppContainerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApiExceptionHandler());
  }
}
