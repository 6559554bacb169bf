/*
 * Sets five dependency fields on a CommonProgressViewModel through Dagger's MembersInjector: api
 * service, exception handler, repository, common methods and session manager. The constructor and
 * the create factory keep one Provider for each. injectMembers calls get on each provider once and
 * passes the value to a static setter that assigns the field, in that same order.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel;

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonProgressViewModel_MembersInjector implements MembersInjector<CommonProgressViewModel> {
  /**
   * Held providers let each injectMembers call obtain current values; whether they are shared
   * instances depends on how each provider was bound.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiExceptionHandler> apiExceptionHandlerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * No argument is checked; a null provider is stored and fails only when its get is called.
   */
  public CommonProgressViewModel_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonMethods> commonMethodsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Forwards its five providers, in constructor order, into a new injector returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<CommonProgressViewModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonMethods> commonMethodsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CommonProgressViewModel_MembersInjector(apiServiceProvider, apiExceptionHandlerProvider, commonRepositoryProvider, commonMethodsProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(CommonProgressViewModel instance) {
    // Assignments follow a fixed sequence with no rollback, so an exception from any provider
    // leaves earlier fields set and later ones unchanged. A null instance throws on this line
    // after apiServiceProvider.get has run.
    injectApiService(instance, apiServiceProvider.get());
    injectApiExceptionHandler(instance, apiExceptionHandlerProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectApiService(CommonProgressViewModel instance, ApiService apiService) {
    // Direct field write; the field must not be private, and null is stored like any other value.
    instance.apiService = apiService;
  }

  public static void injectApiExceptionHandler(CommonProgressViewModel instance,
      ApiExceptionHandler apiExceptionHandler) {
    instance.apiExceptionHandler = apiExceptionHandler;
  }

  public static void injectCommonRepository(CommonProgressViewModel instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectCommonMethods(CommonProgressViewModel instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectSessionManager(CommonProgressViewModel instance,
      SessionManager sessionManager) {
    // The last field set by injectMembers, so it is written only if all four earlier providers
    // returned without throwing.
    instance.sessionManager = sessionManager;
  }
}
