/*
 * Supplies a SessionManager to an AndroidPositionProvider. injectMembers takes one value from the
 * stored provider and assigns it straight to the instance's sessionManager field through the
 * static helper, which can also be called on its own.
 */
package com.dorvatix.goferhandyprovider.google.locationmanager;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndroidPositionProvider_MembersInjector implements MembersInjector<AndroidPositionProvider> {
  private final Provider<SessionManager> sessionManagerProvider;

  public AndroidPositionProvider_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AndroidPositionProvider> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new AndroidPositionProvider_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(AndroidPositionProvider instance) {
    // The provider is read on each call, not at construction, so the value is whatever the
    // provider returns when injection happens.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(AndroidPositionProvider instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
