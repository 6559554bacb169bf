/*
 * Fills four fields of a ShowReferralOptionsViewModel from Dagger Providers: the API service, the
 * exception handler, the session manager and the repository. create and the constructor only store
 * the providers, and nothing is fetched until injectMembers runs. injectMembers calls get on each
 * provider once and passes the result to the matching static setter. The setters write
 * package-visible fields directly, so the view model must keep those fields non-private and
 * non-final in this package.
 */
package com.dorvatix.goferhandyprovider.common.ui.Referral;

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowReferralOptionsViewModel_MembersInjector implements MembersInjector<ShowReferralOptionsViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiExceptionHandler> apiExceptionHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ShowReferralOptionsRepository> showReferralOptionsRepositoryProvider;

  public ShowReferralOptionsViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ApiExceptionHandler> apiExceptionHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<ShowReferralOptionsRepository> showReferralOptionsRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.showReferralOptionsRepositoryProvider = showReferralOptionsRepositoryProvider;
  }

  public static MembersInjector<ShowReferralOptionsViewModel> create(Provider<ApiService> apiServiceProvider, Provider<ApiExceptionHandler> apiExceptionHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<ShowReferralOptionsRepository> showReferralOptionsRepositoryProvider) {
    return new ShowReferralOptionsViewModel_MembersInjector(apiServiceProvider, apiExceptionHandlerProvider, sessionManagerProvider, showReferralOptionsRepositoryProvider);
  }

  @Override
  public void injectMembers(ShowReferralOptionsViewModel instance) {
    // Injection runs in the order listed, from the API service to the repository. Whether each get
    // returns a shared object or a new one is up to the provider.
    injectApiService(instance, apiServiceProvider.get());
    injectApiExceptionHandler(instance, apiExceptionHandlerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectShowReferralOptionsRepository(instance, showReferralOptionsRepositoryProvider.get());
  }

  public static void injectApiService(ShowReferralOptionsViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectApiExceptionHandler(ShowReferralOptionsViewModel instance, ApiExceptionHandler apiExceptionHandler) {
    instance.apiExceptionHandler = apiExceptionHandler;
  }

  public static void injectSessionManager(ShowReferralOptionsViewModel instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Replaces any repository already set, so calling this again swaps the instance the view model
   * uses.
   */
  public static void injectShowReferralOptionsRepository(ShowReferralOptionsViewModel instance, ShowReferralOptionsRepository showReferralOptionsRepository) {
    instance.showReferralOptionsRepository = showReferralOptionsRepository;
  }
}
