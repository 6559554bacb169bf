/*
 * Lets Dagger build a CommonRepository through the Factory interface by calling the held
 * AppContainerModule's providesCommonRepository() on each get().
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import com.dorvatix.goferhandyprovider.common.respository.CommonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContainerModule_ProvidesCommonRepositoryFactory implements Factory<CommonRepository> {
  private final AppContainerModule module;

  public AppContainerModule_ProvidesCommonRepositoryFactory(AppContainerModule module) {
    this.module = module;
  }

  @Override
  public CommonRepository get() {
    return providesCommonRepository(module);
  }

  public static AppContainerModule_ProvidesCommonRepositoryFactory create(AppContainerModule module) {
    return new AppContainerModule_ProvidesCommonRepositoryFactory(module);
  }

  public static CommonRepository providesCommonRepository(AppContainerModule instance) {
    // checkNotNullFromProvides returns the value unchanged when present and throws
    // NullPointerException when the module returns null, so a null never reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesCommonRepository());
  }
}
