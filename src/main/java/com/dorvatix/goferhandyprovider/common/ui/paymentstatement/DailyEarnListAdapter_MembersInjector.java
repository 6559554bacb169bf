/*
 * Sets the one injected dependency of a DailyEarnListAdapter. create wraps a CommonMethods
 * provider, and injectMembers asks that provider for an instance on every call and writes it
 * straight into the adapter's commonMethods field through injectCommonMethods.
 */
package com.dorvatix.goferhandyprovider.common.ui.paymentstatement;

import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyEarnListAdapter_MembersInjector implements MembersInjector<DailyEarnListAdapter> {
  private final Provider<CommonMethods> commonMethodsProvider;

  public DailyEarnListAdapter_MembersInjector(Provider<CommonMethods> commonMethodsProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<DailyEarnListAdapter> create(Provider<CommonMethods> commonMethodsProvider) {
    return new DailyEarnListAdapter_MembersInjector(commonMethodsProvider);
  }

  @Override
  public void injectMembers(DailyEarnListAdapter instance) {
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  /**
   * This is public and static, so code that already holds a CommonMethods can set the field
   * without a provider.
   */
  public static void injectCommonMethods(DailyEarnListAdapter instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
