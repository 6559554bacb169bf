/*
 * Sets the API service, the exception handler, the session manager and the repository on a
 * CommonRequestViewModel through four providers. injectMembers calls get() on each provider in
 * turn and hands the result to a static setter that assigns the field. Those setters are public,
 * so one dependency can be set without the others. No state is kept beyond the four provider
 * references.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel;

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonRequestViewModel_MembersInjector implements MembersInjector<CommonRequestViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiExceptionHandler> apiExceptionHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public CommonRequestViewModel_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // The providers are stored without any check. A null provider only fails later, with a
    // NullPointerException when injectMembers calls get() on it.
    this.apiServiceProvider = apiServiceProvider;
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static MembersInjector<CommonRequestViewModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CommonRequestViewModel_MembersInjector(apiServiceProvider, apiExceptionHandlerProvider, sessionManagerProvider, commonRepositoryProvider);
  }

  @Override
  public void injectMembers(CommonRequestViewModel instance) {
    // A Provider may return a new object or a shared one on each get(), depending on how its
    // binding is scoped. Injecting the same instance twice can therefore replace fields with
    // different objects.
    injectApiService(instance, apiServiceProvider.get());
    injectApiExceptionHandler(instance, apiExceptionHandlerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
  }

  public static void injectApiService(CommonRequestViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectApiExceptionHandler(CommonRequestViewModel instance,
      ApiExceptionHandler apiExceptionHandler) {
    instance.apiExceptionHandler = apiExceptionHandler;
  }

  public static void injectSessionManager(CommonRequestViewModel instance,
      SessionManager sessionManager) {
    // This is a plain field assignment. A null sessionManager is stored as it is, and a null
    // instance throws NullPointerException.
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonRepository(CommonRequestViewModel instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
