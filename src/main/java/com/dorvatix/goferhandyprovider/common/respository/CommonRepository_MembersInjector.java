/*
 * Populates a CommonRepository with an ApiService and a SessionManager taken from two Dagger
 * providers. injectMembers reads apiServiceProvider first and sessionManagerProvider second, and
 * hands each result to a static setter that writes the field directly.
 */
package com.dorvatix.goferhandyprovider.common.respository;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonRepository_MembersInjector implements MembersInjector<CommonRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CommonRepository_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CommonRepository> create(Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CommonRepository_MembersInjector(apiServiceProvider, sessionManagerProvider);}

  @Override
  public void injectMembers(CommonRepository instance) {
    // Because each call runs a fresh get(), a second injectMembers on the same repository replaces
    // both fields with whatever the providers return at that moment.
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Static, so a caller that already holds an ApiService can set it without building an injector.
   */
  public static void injectApiService(CommonRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(CommonRepository instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
