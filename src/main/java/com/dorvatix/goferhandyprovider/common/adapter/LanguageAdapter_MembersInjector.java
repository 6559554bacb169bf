/*
 * Gives a LanguageAdapter its sessionManager after the adapter exists, through Dagger's
 * MembersInjector contract. injectMembers pulls a SessionManager from the Provider held since
 * construction and delegates the write to injectSessionManager.
 */
package com.dorvatix.goferhandyprovider.common.adapter;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageAdapter_MembersInjector implements MembersInjector<LanguageAdapter> {
  private final Provider<SessionManager> sessionManagerProvider;

  public LanguageAdapter_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<LanguageAdapter> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new LanguageAdapter_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(LanguageAdapter instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(LanguageAdapter instance,
      SessionManager sessionManager) {
    // Whatever arrives, null included, is stored unchecked, and the field must be reachable from
    // this package.
    instance.sessionManager = sessionManager;
  }
}
