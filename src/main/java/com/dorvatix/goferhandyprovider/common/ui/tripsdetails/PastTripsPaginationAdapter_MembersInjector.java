/*
 * Gives PastTripsPaginationAdapter its sessionManager from a stored provider. Nothing is fetched
 * when the injector is built; injectMembers calls get() once per run and hands the value to the
 * static setter.
 */
package com.dorvatix.goferhandyprovider.common.ui.tripsdetails;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastTripsPaginationAdapter_MembersInjector implements MembersInjector<PastTripsPaginationAdapter> {
  private final Provider<SessionManager> sessionManagerProvider;

  public PastTripsPaginationAdapter_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<PastTripsPaginationAdapter> create(Provider<SessionManager> sessionManagerProvider) {
    return new PastTripsPaginationAdapter_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(PastTripsPaginationAdapter instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Unconditional overwrite: a second call replaces the earlier SessionManager, and no null check
   * is made.
   */
  public static void injectSessionManager(PastTripsPaginationAdapter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
