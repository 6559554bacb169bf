/*
 * Hands a GoferSinchService its SessionManager by taking one value from the held provider. That
 * value is assigned to the service's field through a public static setter.
 */
package com.dorvatix.goferhandyprovider.common.voip;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoferSinchService_MembersInjector implements MembersInjector<GoferSinchService> {
  private final Provider<SessionManager> sessionManagerProvider;

  public GoferSinchService_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GoferSinchService> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new GoferSinchService_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(GoferSinchService instance) {
    // A null provider or a failing get() throws here before the field is written.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(GoferSinchService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
