/*
 * Fills the sessionManager field of an AppController from a Dagger Provider. The constructor or
 * create stores the provider once. Each injectMembers call asks it for a SessionManager and passes
 * it to the static injectSessionManager, which other code can also call directly with a value it
 * already holds.
 */
package com.dorvatix.goferhandyprovider.common.network;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppController_MembersInjector implements MembersInjector<AppController> {
  private final Provider<SessionManager> sessionManagerProvider;

  public AppController_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AppController> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new AppController_MembersInjector(sessionManagerProvider);}

  @Override
  public void injectMembers(AppController instance) {
    // get() is called on every injection, so whether several instances share one SessionManager
    // depends on how the provider is scoped.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(AppController instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
