/*
 * Dagger MembersInjector for PaymentMethodAdapter. The adapter's init block reaches it through the
 * app component. injectMembers takes a SessionManager from the stored provider and writes it into
 * the adapter's lateinit sessionManager field, which every row binding and click then reads.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodAdapter_MembersInjector implements MembersInjector<PaymentMethodAdapter> {
  private final Provider<SessionManager> sessionManagerProvider;

  public PaymentMethodAdapter_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<PaymentMethodAdapter> create(Provider<SessionManager> sessionManagerProvider) {
    return new PaymentMethodAdapter_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(PaymentMethodAdapter instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(PaymentMethodAdapter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
