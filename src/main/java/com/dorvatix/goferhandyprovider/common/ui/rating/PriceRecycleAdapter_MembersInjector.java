/*
 * Gives PriceRecycleAdapter its commonMethods field from the provider held since construction.
 * get() is called on each injectMembers run, so every injected adapter gets whatever the provider
 * returns at that moment.
 */
package com.dorvatix.goferhandyprovider.common.ui.rating;

import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceRecycleAdapter_MembersInjector implements MembersInjector<PriceRecycleAdapter> {
  private final Provider<CommonMethods> commonMethodsProvider;

  public PriceRecycleAdapter_MembersInjector(Provider<CommonMethods> commonMethodsProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<PriceRecycleAdapter> create(Provider<CommonMethods> commonMethodsProvider) {
    return new PriceRecycleAdapter_MembersInjector(commonMethodsProvider);
  }

  @Override
  public void injectMembers(PriceRecycleAdapter instance) {
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  /**
   * Also usable on its own to set the field without building an injector.
   */
  public static void injectCommonMethods(PriceRecycleAdapter instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
