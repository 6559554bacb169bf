/*
 * Wraps AppContainerModule.providesRuntimePermissionDialogr() so Dagger can get a
 * RuntimePermissionDialog through the Factory interface. get() calls the static helper, which
 * invokes the module each time and throws NullPointerException on a null result. This class caches
 * no dialog.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContainerModule_ProvidesRuntimePermissionDialogrFactory implements Factory<RuntimePermissionDialog> {
  private final AppContainerModule module;

  /**
   * The module is fixed here and never replaced.
   */
  public AppContainerModule_ProvidesRuntimePermissionDialogrFactory(AppContainerModule module) {
    this.module = module;
  }

  @Override
  public RuntimePermissionDialog get() {
    return providesRuntimePermissionDialogr(module);
  }

  public static AppContainerModule_ProvidesRuntimePermissionDialogrFactory create(
      AppContainerModule module) {
    return new AppContainerModule_ProvidesRuntimePermissionDialogrFactory(module);
  }

  public static RuntimePermissionDialog providesRuntimePermissionDialogr(AppContainerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRuntimePermissionDialogr());
  }
}
