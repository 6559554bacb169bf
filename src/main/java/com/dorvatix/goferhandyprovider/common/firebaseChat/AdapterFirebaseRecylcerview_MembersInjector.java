/*
 * Dagger member injector for the chat adapter. injectMembers takes one SessionManager from its
 * provider and writes it into the adapter's sessionManager field, which the adapter reads when
 * binding the other person's rows. The static injectSessionManager performs the same assignment
 * for callers that already hold a SessionManager.
 */
package com.dorvatix.goferhandyprovider.common.firebaseChat;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdapterFirebaseRecylcerview_MembersInjector implements MembersInjector<AdapterFirebaseRecylcerview> {
  private final Provider<SessionManager> sessionManagerProvider;

  public AdapterFirebaseRecylcerview_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AdapterFirebaseRecylcerview> create(Provider<SessionManager> sessionManagerProvider) {
    return new AdapterFirebaseRecylcerview_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(AdapterFirebaseRecylcerview instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(AdapterFirebaseRecylcerview instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
