/*
 * Sets a CurrencyListAdapter's sessionManager field from a held Provider. injectMembers asks the
 * Provider for a value on each call and passes it to the static injectSessionManager, which other
 * code may also call directly with a ready SessionManager.
 */
package com.dorvatix.goferhandyprovider.common.adapter;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrencyListAdapter_MembersInjector implements MembersInjector<CurrencyListAdapter> {
  private final Provider<SessionManager> sessionManagerProvider;

  public CurrencyListAdapter_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CurrencyListAdapter> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new CurrencyListAdapter_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(CurrencyListAdapter instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(CurrencyListAdapter instance,
      SessionManager sessionManager) {
    // Plain field write with no null check, so the field must not be private.
    instance.sessionManager = sessionManager;
  }
}
