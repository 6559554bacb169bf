/*
 * Produces a CustomDialog for Dagger by delegating to the module method
 * providesCustomDialog$app_release. The factory instance only holds the module. get() and the
 * static providesCustomDialog$app_release reach the same module call, and the static one can be
 * used without a factory.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContainerModule_ProvidesCustomDialog$app_releaseFactory implements Factory<CustomDialog> {
  private final AppContainerModule module;

  public AppContainerModule_ProvidesCustomDialog$app_releaseFactory(AppContainerModule module) {
    this.module = module;
  }

  @Override
  public CustomDialog get() {
    return providesCustomDialog$app_release(module);
  }

  public static AppContainerModule_ProvidesCustomDialog$app_releaseFactory create(
      AppContainerModule module) {
    return new AppContainerModule_ProvidesCustomDialog$app_releaseFactory(module);
  }

  public static CustomDialog providesCustomDialog$app_release(AppContainerModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomDialog$app_release());
  }
}
