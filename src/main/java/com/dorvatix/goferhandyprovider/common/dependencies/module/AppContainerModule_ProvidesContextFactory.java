/*
 * Dagger factory for the Context binding. It holds the module and the Application provider, and on
 * each get() it pulls an Application and passes it to AppContainerModule.providesContext.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppContainerModule_ProvidesContextFactory implements Factory<Context> {
  private final AppContainerModule module;

  private final Provider<Application> applicationProvider;

  public AppContainerModule_ProvidesContextFactory(AppContainerModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return providesContext(module, applicationProvider.get());
  }

  public static AppContainerModule_ProvidesContextFactory create(AppContainerModule module, Provider<Application> applicationProvider) {
    return new AppContainerModule_ProvidesContextFactory(module, applicationProvider);
  }

  /**
   * Used by get() and by direct callers. checkNotNullFromProvides throws a NullPointerException if
   * the module returns null, so a Context from here is never null.
   */
  public static Context providesContext(AppContainerModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesContext(application));
  }
}
