/*
 * Injects five dependencies into a CommonRegisterOTPViewmodel through Dagger's MembersInjector:
 * api service, exception handler, a CommonRepository, common methods and session manager.
 * Providers are captured once when the injector is built through the constructor or create. Each
 * injectMembers call pulls one value from each provider in that order and writes it through a
 * static setter, which can also be called on its own.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel;

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonRegisterOTPViewmodel_MembersInjector implements MembersInjector<CommonRegisterOTPViewmodel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiExceptionHandler> apiExceptionHandlerProvider;

  /**
   * Supplies a plain CommonRepository, which injectMembers stores in the field
   * commonRegisterOTPRepository.
   */
  private final Provider<CommonRepository> commonRegisterOTPRepositoryProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the five providers without null checks; create relies on this same parameter order.
   */
  public CommonRegisterOTPViewmodel_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<CommonRepository> commonRegisterOTPRepositoryProvider,
      Provider<CommonMethods> commonMethodsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
    this.commonRegisterOTPRepositoryProvider = commonRegisterOTPRepositoryProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged and exposes the result only as a
   * MembersInjector of CommonRegisterOTPViewmodel.
   */
  public static MembersInjector<CommonRegisterOTPViewmodel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<CommonRepository> commonRegisterOTPRepositoryProvider,
      Provider<CommonMethods> commonMethodsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CommonRegisterOTPViewmodel_MembersInjector(apiServiceProvider, apiExceptionHandlerProvider, commonRegisterOTPRepositoryProvider, commonMethodsProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(CommonRegisterOTPViewmodel instance) {
    // Every provider's get runs once per call, and each value is assigned before the next provider
    // is asked, so a failure part way through leaves the earlier fields already set.
    injectApiService(instance, apiServiceProvider.get());
    injectApiExceptionHandler(instance, apiExceptionHandlerProvider.get());
    injectCommonRegisterOTPRepository(instance, commonRegisterOTPRepositoryProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectApiService(CommonRegisterOTPViewmodel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectApiExceptionHandler(CommonRegisterOTPViewmodel instance,
      ApiExceptionHandler apiExceptionHandler) {
    instance.apiExceptionHandler = apiExceptionHandler;
  }

  public static void injectCommonRegisterOTPRepository(CommonRegisterOTPViewmodel instance,
      CommonRepository commonRegisterOTPRepository) {
    // Assigns the repository field as given, with no validation; calling it again replaces the
    // previous value.
    instance.commonRegisterOTPRepository = commonRegisterOTPRepository;
  }

  public static void injectCommonMethods(CommonRegisterOTPViewmodel instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectSessionManager(CommonRegisterOTPViewmodel instance,
      SessionManager sessionManager) {
    // Final field written by injectMembers; it is set only if every earlier get and assignment
    // completed.
    instance.sessionManager = sessionManager;
  }
}
