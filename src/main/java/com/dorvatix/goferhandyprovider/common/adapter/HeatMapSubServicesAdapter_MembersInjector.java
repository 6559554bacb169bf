/*
 * Performs field injection of a SessionManager into a HeatMapSubServicesAdapter. The stored
 * Provider is read once per injectMembers call, and the static setter writes the result into the
 * adapter.
 */
package com.dorvatix.goferhandyprovider.common.adapter;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeatMapSubServicesAdapter_MembersInjector implements MembersInjector<HeatMapSubServicesAdapter> {
  private final Provider<SessionManager> sessionManagerProvider;

  public HeatMapSubServicesAdapter_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<HeatMapSubServicesAdapter> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new HeatMapSubServicesAdapter_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(HeatMapSubServicesAdapter instance) {
    // The Provider is only read here, at injection time; creating the injector reads nothing from
    // it.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(HeatMapSubServicesAdapter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
