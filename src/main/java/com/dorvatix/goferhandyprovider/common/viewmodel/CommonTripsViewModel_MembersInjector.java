/*
 * Wires five dependencies into a CommonTripsViewModel: the API service, the exception handler, the
 * repository, CommonMethods and the session manager. The constructor and create take the providers
 * in the same order. injectMembers pulls one value from each provider and passes it to a public
 * static setter that writes the corresponding field. Callers that already hold a value can use a
 * setter on its own instead of the full injection.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel;

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonTripsViewModel_MembersInjector implements MembersInjector<CommonTripsViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiExceptionHandler> apiExceptionHandlerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * All five parameters have different types, so passing them in the wrong order fails to compile
   * rather than wiring the wrong dependency.
   */
  public CommonTripsViewModel_MembersInjector(Provider<ApiService> apiServiceProvider,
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

  public static MembersInjector<CommonTripsViewModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonMethods> commonMethodsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CommonTripsViewModel_MembersInjector(apiServiceProvider, apiExceptionHandlerProvider, commonRepositoryProvider, commonMethodsProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(CommonTripsViewModel instance) {
    // Each get() runs in this sequence. An exception from one provider stops the method, so the
    // remaining fields keep whatever they held before.
    injectApiService(instance, apiServiceProvider.get());
    injectApiExceptionHandler(instance, apiExceptionHandlerProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectApiService(CommonTripsViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectApiExceptionHandler(CommonTripsViewModel instance,
      ApiExceptionHandler apiExceptionHandler) {
    instance.apiExceptionHandler = apiExceptionHandler;
  }

  public static void injectCommonRepository(CommonTripsViewModel instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectCommonMethods(CommonTripsViewModel instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectSessionManager(CommonTripsViewModel instance,
      SessionManager sessionManager) {
    // This is the last setter run by injectMembers. It assigns the field with no null check, and a
    // null instance throws NullPointerException.
    instance.sessionManager = sessionManager;
  }
}
