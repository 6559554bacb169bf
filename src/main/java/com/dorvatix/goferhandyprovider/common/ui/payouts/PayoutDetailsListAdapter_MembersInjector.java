/*
 * Sets the commonMethods property of PayoutDetailsListAdapter, a lateinit that throws if read
 * before this has run on the instance. The provider is stored unresolved and asked with get() on
 * every injectMembers call.
 */
package com.dorvatix.goferhandyprovider.common.ui.payouts;

import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayoutDetailsListAdapter_MembersInjector implements MembersInjector<PayoutDetailsListAdapter> {
  private final Provider<CommonMethods> commonMethodsProvider;

  public PayoutDetailsListAdapter_MembersInjector(Provider<CommonMethods> commonMethodsProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<PayoutDetailsListAdapter> create(Provider<CommonMethods> commonMethodsProvider) {
    return new PayoutDetailsListAdapter_MembersInjector(commonMethodsProvider);
  }

  @Override
  public void injectMembers(PayoutDetailsListAdapter instance) {
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  /**
   * A plain overwrite with no null check.
   */
  public static void injectCommonMethods(PayoutDetailsListAdapter instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
