/*
 * Injects a RiderFeedBack's two CommonMethods dependencies. One provider feeds the base-class
 * field through BaseActivity_MembersInjector, and the other feeds the class's own commonMethods
 * field.
 */
package com.dorvatix.goferhandyprovider.common.ui.rating;

import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiderFeedBack_MembersInjector implements MembersInjector<RiderFeedBack> {
  /**
   * Kept separate from commonMethodsProvider because each one targets a different field, even
   * though both have the same type.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  public RiderFeedBack_MembersInjector(Provider<CommonMethods> commonMethodProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<RiderFeedBack> create(
      Provider<CommonMethods> commonMethodProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    return new RiderFeedBack_MembersInjector(commonMethodProvider, commonMethodsProvider);
  }

  @Override
  public void injectMembers(RiderFeedBack instance) {
    // The base-class field is set first, then this class's field. The two get() calls are
    // independent and may return different objects, depending on the bindings.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectCommonMethods(RiderFeedBack instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
