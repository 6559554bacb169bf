/*
 * Supplies a TimeLineAdapter's commonMethods field from a Provider. injectMembers fetches the
 * value and the static injectCommonMethods stores it, so a caller that already holds a
 * CommonMethods can skip the Provider entirely.
 */
package com.dorvatix.goferhandyprovider.common.adapter;

import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeLineAdapter_MembersInjector implements MembersInjector<TimeLineAdapter> {
  private final Provider<CommonMethods> commonMethodsProvider;

  public TimeLineAdapter_MembersInjector(Provider<CommonMethods> commonMethodsProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<TimeLineAdapter> create(
      Provider<CommonMethods> commonMethodsProvider) {
    return new TimeLineAdapter_MembersInjector(commonMethodsProvider);
  }

  @Override
  public void injectMembers(TimeLineAdapter instance) {
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectCommonMethods(TimeLineAdapter instance, CommonMethods commonMethods) {
    // No null check is made, and the field must not be private for this write to compile.
    instance.commonMethods = commonMethods;
  }
}
