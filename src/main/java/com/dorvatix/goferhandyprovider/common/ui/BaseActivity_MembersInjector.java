/*
 * Sets the commonMethod field of a BaseActivity from a provider of CommonMethods.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<CommonMethods> commonMethodProvider;

  public BaseActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider) {
    this.commonMethodProvider = commonMethodProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<CommonMethods> commonMethodProvider) {
    return new BaseActivity_MembersInjector(commonMethodProvider);}

  @Override
  public void injectMembers(BaseActivity instance) {
    injectCommonMethod(instance, commonMethodProvider.get());
  }

  /**
   * Public and static because the injectors for CancelYourTripActivity, DeleteOtpVerification and
   * HandyMainActivity call it to fill this inherited field before they set their own fields.
   */
  public static void injectCommonMethod(BaseActivity instance, CommonMethods commonMethod) {
    instance.commonMethod = commonMethod;
  }
}
