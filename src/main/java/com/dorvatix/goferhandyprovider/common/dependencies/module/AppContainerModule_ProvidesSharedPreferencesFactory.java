/*
 * Dagger factory for the default SharedPreferences. It stores the module and a provider of the
 * Application. get() asks that provider for the Application first and then hands it to the module,
 * which opens the preferences file.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppContainerModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppContainerModule module;

  private final Provider<Application> applicationProvider;

  public AppContainerModule_ProvidesSharedPreferencesFactory(AppContainerModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, applicationProvider.get());
  }

  public static AppContainerModule_ProvidesSharedPreferencesFactory create(AppContainerModule module, Provider<Application> applicationProvider) {
    return new AppContainerModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  /**
   * The Application parameter of the Kotlin module method is non-null, so passing null fails at
   * the call. A null preferences result is rejected by checkNotNullFromProvides with a
   * NullPointerException.
   */
  public static SharedPreferences providesSharedPreferences(AppContainerModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(application));
  }
}
