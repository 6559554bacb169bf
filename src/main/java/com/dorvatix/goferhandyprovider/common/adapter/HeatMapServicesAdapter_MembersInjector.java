/*
 * Injects a SessionManager into a HeatMapServicesAdapter after the adapter is constructed. The
 * Provider given to create or to the constructor is kept. Each injectMembers call fetches a value
 * from it and hands that value to injectSessionManager, so calling injectMembers twice overwrites
 * the field with a second get() result.
 */
package com.dorvatix.goferhandyprovider.common.adapter;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeatMapServicesAdapter_MembersInjector implements MembersInjector<HeatMapServicesAdapter> {
  private final Provider<SessionManager> sessionManagerProvider;

  public HeatMapServicesAdapter_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<HeatMapServicesAdapter> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new HeatMapServicesAdapter_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(HeatMapServicesAdapter instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(HeatMapServicesAdapter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
