/*
 * Sets the one injected field of PayoutCoutryListAdapter2, sessionManager, which the adapter
 * inherits from PayoutCountryListAdapter because its own class body is empty. The provider is held
 * until injectMembers, which calls get() once per call.
 */
package com.dorvatix.goferhandyprovider.common.ui.payouts;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayoutCoutryListAdapter2_MembersInjector implements MembersInjector<PayoutCoutryListAdapter2> {
  private final Provider<SessionManager> sessionManagerProvider;

  public PayoutCoutryListAdapter2_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<PayoutCoutryListAdapter2> create(Provider<SessionManager> sessionManagerProvider) {
    return new PayoutCoutryListAdapter2_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(PayoutCoutryListAdapter2 instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Overwrites the field on every call, so injecting the same adapter twice keeps the second
   * value.
   */
  public static void injectSessionManager(PayoutCoutryListAdapter2 instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
