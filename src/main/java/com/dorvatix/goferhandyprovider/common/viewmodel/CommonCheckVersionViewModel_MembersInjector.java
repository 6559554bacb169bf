/*
 * Sets the five dependency fields of a CommonCheckVersionViewModel through Dagger's
 * MembersInjector contract. The constructor, or the static create factory, stores one javax.inject
 * Provider per dependency. injectMembers then asks each provider for a value once, in a fixed
 * order, and passes it to a static setter that writes the matching field on the target. The static
 * setters can also be called on their own to set a single field without any provider.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel;

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonCheckVersionViewModel_MembersInjector implements MembersInjector<CommonCheckVersionViewModel> {
  /**
   * Providers are kept instead of values, so each injectMembers call gets its dependencies at call
   * time; whether get returns the same object each time is up to the provider.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiExceptionHandler> apiExceptionHandlerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<CommonRepository> commonCheckVersionRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the providers exactly as passed and checks none of them, so a null provider fails only
   * when injectMembers calls get on it.
   */
  public CommonCheckVersionViewModel_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<CommonMethods> commonMethodsProvider,
      Provider<CommonRepository> commonCheckVersionRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.commonCheckVersionRepositoryProvider = commonCheckVersionRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and forwards them unchanged,
   * returning the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<CommonCheckVersionViewModel> create(
      Provider<ApiService> apiServiceProvider, Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<CommonMethods> commonMethodsProvider,
      Provider<CommonRepository> commonCheckVersionRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CommonCheckVersionViewModel_MembersInjector(apiServiceProvider, apiExceptionHandlerProvider, commonMethodsProvider, commonCheckVersionRepositoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(CommonCheckVersionViewModel instance) {
    // Each get runs before its setter assigns. A null instance therefore throws
    // NullPointerException on this first assignment, after one get has already run. If any get
    // throws, fields set by earlier lines stay set and later ones are left untouched.
    injectApiService(instance, apiServiceProvider.get());
    injectApiExceptionHandler(instance, apiExceptionHandlerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    // The CommonRepository value is written to the field commonCheckVersionRepository, and
    // injectCommonCheckVersionRepository is the setter that reaches it.
    injectCommonCheckVersionRepository(instance, commonCheckVersionRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectApiService(CommonCheckVersionViewModel instance, ApiService apiService) {
    // A plain field write with no null check, so the target field must be visible from this
    // package; passing null just leaves the field null.
    instance.apiService = apiService;
  }

  public static void injectApiExceptionHandler(CommonCheckVersionViewModel instance,
      ApiExceptionHandler apiExceptionHandler) {
    instance.apiExceptionHandler = apiExceptionHandler;
  }

  public static void injectCommonMethods(CommonCheckVersionViewModel instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectCommonCheckVersionRepository(CommonCheckVersionViewModel instance,
      CommonRepository commonCheckVersionRepository) {
    instance.commonCheckVersionRepository = commonCheckVersionRepository;
  }

  public static void injectSessionManager(CommonCheckVersionViewModel instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
