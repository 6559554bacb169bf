/*
 * Serves GoferRepository instances to Dagger by calling providesGoferRepository$app_release on the
 * AppContainerModule given to create. Each get() repeats that call through the static helper. This
 * class holds nothing but the module reference, so it never caches a repository itself.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import com.dorvatix.goferhandyprovider.gofer.repository.GoferRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContainerModule_ProvidesGoferRepository$app_releaseFactory implements Factory<GoferRepository> {
  private final AppContainerModule module;

  public AppContainerModule_ProvidesGoferRepository$app_releaseFactory(AppContainerModule module) {
    this.module = module;
  }

  @Override
  public GoferRepository get() {
    return providesGoferRepository$app_release(module);
  }

  public static AppContainerModule_ProvidesGoferRepository$app_releaseFactory create(
      AppContainerModule module) {
    return new AppContainerModule_ProvidesGoferRepository$app_releaseFactory(module);
  }

  public static GoferRepository providesGoferRepository$app_release(AppContainerModule instance) {
    // A null result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGoferRepository$app_release());
  }
}
