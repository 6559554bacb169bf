/*
 * Provides the Sqlite instance to Dagger by calling providesSqlite$app_release on the held
 * AppContainerModule whenever get() runs. The static form makes the same call without a factory
 * object, and both reject a null result with NullPointerException.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import com.dorvatix.goferhandyprovider.common.database.Sqlite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContainerModule_ProvidesSqlite$app_releaseFactory implements Factory<Sqlite> {
  /**
   * This is the only state held, set by the constructor or by create.
   */
  private final AppContainerModule module;

  public AppContainerModule_ProvidesSqlite$app_releaseFactory(AppContainerModule module) {
    this.module = module;
  }

  @Override
  public Sqlite get() {
    return providesSqlite$app_release(module);
  }

  public static AppContainerModule_ProvidesSqlite$app_releaseFactory create(
      AppContainerModule module) {
    return new AppContainerModule_ProvidesSqlite$app_releaseFactory(module);
  }

  public static Sqlite providesSqlite$app_release(AppContainerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSqlite$app_release());
  }
}
