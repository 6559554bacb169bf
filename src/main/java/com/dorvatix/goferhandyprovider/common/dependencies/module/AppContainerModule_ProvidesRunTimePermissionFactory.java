/*
 * Dagger factory for RunTimePermission with no dependencies beyond the module. get() and the
 * static providesRunTimePermission both call the module's providesRunTimePermission. Nothing is
 * cached here, so each call constructs a new RunTimePermission.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import com.dorvatix.goferhandyprovider.common.helper.RunTimePermission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContainerModule_ProvidesRunTimePermissionFactory implements Factory<RunTimePermission> {
  private final AppContainerModule module;

  public AppContainerModule_ProvidesRunTimePermissionFactory(AppContainerModule module) {
    this.module = module;
  }

  @Override
  public RunTimePermission get() {
    return providesRunTimePermission(module);
  }

  public static AppContainerModule_ProvidesRunTimePermissionFactory create(AppContainerModule module) {
    return new AppContainerModule_ProvidesRunTimePermissionFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null result from the module into a NullPointerException
   * instead of handing null on.
   */
  public static RunTimePermission providesRunTimePermission(AppContainerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRunTimePermission());
  }
}
