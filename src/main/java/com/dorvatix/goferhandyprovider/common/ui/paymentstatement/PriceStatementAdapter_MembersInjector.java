/*
 * Implements a Dagger MembersInjector for PriceStatementAdapter that sets its only injectable
 * field, commonMethods, from one provider. The static helper does the assignment so that other
 * injectors can reuse it.
 */
package com.dorvatix.goferhandyprovider.common.ui.paymentstatement;

import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceStatementAdapter_MembersInjector implements MembersInjector<PriceStatementAdapter> {
  private final Provider<CommonMethods> commonMethodsProvider;

  public PriceStatementAdapter_MembersInjector(Provider<CommonMethods> commonMethodsProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<PriceStatementAdapter> create(
      Provider<CommonMethods> commonMethodsProvider) {
    return new PriceStatementAdapter_MembersInjector(commonMethodsProvider);
  }

  @Override
  public void injectMembers(PriceStatementAdapter instance) {
    // The provider is queried on every injection, so each adapter gets whatever object that
    // provider's scope returns at that moment.
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectCommonMethods(PriceStatementAdapter instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
