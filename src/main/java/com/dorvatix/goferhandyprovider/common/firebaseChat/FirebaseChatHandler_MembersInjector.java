/*
 * Sets the SessionManager field of a FirebaseChatHandler under Dagger's MembersInjector contract.
 * The constructor only stores the provider, and injectMembers reads it, so each injection takes
 * whatever instance the provider hands out at that moment.
 */
package com.dorvatix.goferhandyprovider.common.firebaseChat;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseChatHandler_MembersInjector implements MembersInjector<FirebaseChatHandler> {
  private final Provider<SessionManager> sessionManagerProvider;

  public FirebaseChatHandler_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<FirebaseChatHandler> create(Provider<SessionManager> sessionManagerProvider) {
    return new FirebaseChatHandler_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(FirebaseChatHandler instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(FirebaseChatHandler instance, SessionManager sessionManager) {
    // This is a direct field write, so sessionManager must stay visible to this package, and a
    // repeated injection overwrites the earlier value.
    instance.sessionManager = sessionManager;
  }
}
