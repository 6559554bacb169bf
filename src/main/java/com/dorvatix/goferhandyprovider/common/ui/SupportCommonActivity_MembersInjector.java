/*
 * Gives SupportCommonActivity its two CommonMethods fields from Dagger Providers. injectMembers
 * sets BaseActivity's commonMethod through BaseActivity_MembersInjector, then sets the activity's
 * own commonMethods through the static setter here.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportCommonActivity_MembersInjector implements MembersInjector<SupportCommonActivity> {
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  public SupportCommonActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<SupportCommonActivity> create(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider) {
    return new SupportCommonActivity_MembersInjector(commonMethodProvider, commonMethodsProvider);
  }

  @Override
  public void injectMembers(SupportCommonActivity instance) {
    // Each provider is asked separately, so the two fields hold the same object only if both
    // providers return it.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  /**
   * Writes the package-visible field directly, replacing any earlier value.
   */
  public static void injectCommonMethods(SupportCommonActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
