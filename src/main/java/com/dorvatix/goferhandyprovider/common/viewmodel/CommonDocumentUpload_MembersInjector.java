/*
 * Fills the five dependency fields of a CommonDocumentUpload instance through Dagger's
 * MembersInjector interface. The constructor and the create factory both store one Provider per
 * dependency. injectMembers pulls one value from each provider, in the order api service, session
 * manager, repository, common methods, exception handler, and hands each value to a static setter
 * that assigns the matching field.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel;

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonDocumentUpload_MembersInjector implements MembersInjector<CommonDocumentUpload> {
  /**
   * One provider per target field, held for the injector's lifetime; get is called afresh on every
   * injectMembers call.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiExceptionHandler> apiExceptionHandlerProvider;

  /**
   * Assigns the providers without null checks; a missing provider shows up later as a
   * NullPointerException inside injectMembers.
   */
  public CommonDocumentUpload_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonMethods> commonMethodsProvider,
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
  }

  /**
   * Static factory whose parameter order matches the constructor's, returning the new injector as
   * a MembersInjector of CommonDocumentUpload.
   */
  public static MembersInjector<CommonDocumentUpload> create(
      Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonMethods> commonMethodsProvider,
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider) {
    return new CommonDocumentUpload_MembersInjector(apiServiceProvider, sessionManagerProvider, commonRepositoryProvider, commonMethodsProvider, apiExceptionHandlerProvider);
  }

  @Override
  public void injectMembers(CommonDocumentUpload instance) {
    // The five assignments run one after another with nothing rolled back, so a provider that
    // throws leaves the instance partly filled: fields from earlier lines are set and later ones
    // are not.
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiExceptionHandler(instance, apiExceptionHandlerProvider.get());
  }

  public static void injectApiService(CommonDocumentUpload instance, ApiService apiService) {
    // Writes the field directly, so the field on CommonDocumentUpload cannot be private; any
    // value, including null, is stored as given.
    instance.apiService = apiService;
  }

  public static void injectSessionManager(CommonDocumentUpload instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonRepository(CommonDocumentUpload instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectCommonMethods(CommonDocumentUpload instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectApiExceptionHandler(CommonDocumentUpload instance,
      ApiExceptionHandler apiExceptionHandler) {
    instance.apiExceptionHandler = apiExceptionHandler;
  }
}
