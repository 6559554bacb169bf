/*
 * Sets the apiService and sessionManager fields on an existing GoferRepository from two Providers.
 * injectMembers asks each provider in turn and assigns the result directly, so both fields must be
 * reachable from this package. The static inject methods let a caller set a single field alone.
 */
package com.dorvatix.goferhandyprovider.gofer.repository;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoferRepository_MembersInjector implements MembersInjector<GoferRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the providers, so nothing is fetched until injectMembers runs.
   */
  public GoferRepository_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GoferRepository> create(Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider) {
    return new GoferRepository_MembersInjector(apiServiceProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(GoferRepository instance) {
    // apiService is set before sessionManager. If the first get throws, neither field changes; if
    // the second throws, apiService is already set.
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectApiService(GoferRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(GoferRepository instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
