/*
 * Supplies the one injected field of a PayAdapter. injectMembers takes a fresh CommonMethods from
 * the provider given to create and stores it through injectCommonMethods. That method assigns the
 * adapter's commonMethods field directly and can also be called with a ready instance.
 */
package com.dorvatix.goferhandyprovider.common.ui.paymentstatement;

import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayAdapter_MembersInjector implements MembersInjector<PayAdapter> {
  private final Provider<CommonMethods> commonMethodsProvider;

  public PayAdapter_MembersInjector(Provider<CommonMethods> commonMethodsProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<PayAdapter> create(Provider<CommonMethods> commonMethodsProvider) {
    return new PayAdapter_MembersInjector(commonMethodsProvider);
  }

  @Override
  public void injectMembers(PayAdapter instance) {
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectCommonMethods(PayAdapter instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
