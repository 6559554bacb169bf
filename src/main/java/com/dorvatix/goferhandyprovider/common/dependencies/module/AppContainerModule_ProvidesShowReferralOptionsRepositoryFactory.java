/*
 * Bridges AppContainerModule.providesShowReferralOptionsRepository() to Dagger's Factory
 * interface. A factory holds one module. Each get() passes it to the static
 * providesShowReferralOptionsRepository, which calls the module and returns its repository after
 * checking that it is not null.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import com.dorvatix.goferhandyprovider.common.ui.Referral.ShowReferralOptionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContainerModule_ProvidesShowReferralOptionsRepositoryFactory implements Factory<ShowReferralOptionsRepository> {
  private final AppContainerModule module;

  public AppContainerModule_ProvidesShowReferralOptionsRepositoryFactory(AppContainerModule module) {
    this.module = module;
  }

  @Override
  public ShowReferralOptionsRepository get() {
    return providesShowReferralOptionsRepository(module);
  }

  public static AppContainerModule_ProvidesShowReferralOptionsRepositoryFactory create(
      AppContainerModule module) {
    return new AppContainerModule_ProvidesShowReferralOptionsRepositoryFactory(module);
  }

  public static ShowReferralOptionsRepository providesShowReferralOptionsRepository(
      AppContainerModule instance) {
    // A null from the module stops injection with NullPointerException rather than handing null to
    // a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesShowReferralOptionsRepository());
  }
}
