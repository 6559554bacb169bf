/*
 * Turns AppContainerModule.providesPaytoAdminRepository() into a Factory of PayToAdminRepository.
 * get() delegates to the static providesPaytoAdminRepository, which calls the module on every
 * request and throws NullPointerException if the module yields null.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import com.dorvatix.goferhandyprovider.common.ui.payment.PayToAdminRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContainerModule_ProvidesPaytoAdminRepositoryFactory implements Factory<PayToAdminRepository> {
  /**
   * Set once at construction, this is the only state this factory keeps.
   */
  private final AppContainerModule module;

  public AppContainerModule_ProvidesPaytoAdminRepositoryFactory(AppContainerModule module) {
    this.module = module;
  }

  @Override
  public PayToAdminRepository get() {
    return providesPaytoAdminRepository(module);
  }

  public static AppContainerModule_ProvidesPaytoAdminRepositoryFactory create(
      AppContainerModule module) {
    return new AppContainerModule_ProvidesPaytoAdminRepositoryFactory(module);
  }

  public static PayToAdminRepository providesPaytoAdminRepository(AppContainerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaytoAdminRepository());
  }
}
