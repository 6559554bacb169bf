/*
 * Injects two dependencies, a SessionManager and a CommonMethods, into a PayoutCountryListAdapter.
 * Both Providers are fixed at construction. injectMembers reads each one and routes the values
 * through a per-field static setter, and those setters can also be used on their own to set a
 * single field.
 */
package com.dorvatix.goferhandyprovider.common.adapter;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayoutCountryListAdapter_MembersInjector implements
    MembersInjector<PayoutCountryListAdapter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  public PayoutCountryListAdapter_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<PayoutCountryListAdapter> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    return new PayoutCountryListAdapter_MembersInjector(sessionManagerProvider, commonMethodsProvider);
  }

  @Override
  public void injectMembers(PayoutCountryListAdapter instance) {
    // Fields are filled in a fixed order, sessionManager before commonMethods; if the first get()
    // throws, commonMethods is left untouched.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectSessionManager(PayoutCountryListAdapter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(PayoutCountryListAdapter instance,
      CommonMethods commonMethods) {
    // Like injectSessionManager, this is a direct assignment with no null check.
    instance.commonMethods = commonMethods;
  }
}
