/*
 * Supplies ProfileRepository objects through Dagger's Factory interface by forwarding each get()
 * to the held AppContainerModule's providesProfileRepository(), with a null check on the result.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContainerModule_ProvidesProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final AppContainerModule module;

  public AppContainerModule_ProvidesProfileRepositoryFactory(AppContainerModule module) {
    this.module = module;
  }

  @Override
  public ProfileRepository get() {
    return providesProfileRepository(module);
  }

  /**
   * Same as the constructor: the module reference is stored and not called until get().
   */
  public static AppContainerModule_ProvidesProfileRepositoryFactory create(AppContainerModule module) {
    return new AppContainerModule_ProvidesProfileRepositoryFactory(module);
  }

  public static ProfileRepository providesProfileRepository(AppContainerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileRepository());
  }
}
