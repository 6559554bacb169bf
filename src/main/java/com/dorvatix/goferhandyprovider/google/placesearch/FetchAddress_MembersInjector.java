/*
 * Sets the sessionManager field of a FetchAddress from its provider. injectMembers calls get()
 * once per call and stores the result through the static injectSessionManager. A component can
 * also call injectSessionManager directly.
 */
package com.dorvatix.goferhandyprovider.google.placesearch;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchAddress_MembersInjector implements MembersInjector<FetchAddress> {
  private final Provider<SessionManager> sessionManagerProvider;

  public FetchAddress_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<FetchAddress> create(Provider<SessionManager> sessionManagerProvider) {
    return new FetchAddress_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(FetchAddress instance) {
    // Delegates to the static setter, so both paths write the field the same way.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(FetchAddress instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
