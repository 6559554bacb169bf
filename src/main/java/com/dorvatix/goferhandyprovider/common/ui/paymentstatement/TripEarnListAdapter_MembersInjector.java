/*
 * Implements a Dagger MembersInjector for TripEarnListAdapter that sets its only injectable field,
 * commonMethods, from one provider. The static helper does the assignment so that other injectors
 * can reuse it.
 */
package com.dorvatix.goferhandyprovider.common.ui.paymentstatement;

import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripEarnListAdapter_MembersInjector implements MembersInjector<TripEarnListAdapter> {
  private final Provider<CommonMethods> commonMethodsProvider;

  public TripEarnListAdapter_MembersInjector(Provider<CommonMethods> commonMethodsProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<TripEarnListAdapter> create(
      Provider<CommonMethods> commonMethodsProvider) {
    return new TripEarnListAdapter_MembersInjector(commonMethodsProvider);
  }

  @Override
  public void injectMembers(TripEarnListAdapter instance) {
    // get() runs once per injectMembers call, so an unscoped provider gives each adapter its own
    // CommonMethods object.
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectCommonMethods(TripEarnListAdapter instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
