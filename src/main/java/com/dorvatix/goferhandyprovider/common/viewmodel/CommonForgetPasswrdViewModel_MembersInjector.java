/*
 * Supplies a CommonForgetPasswrdViewModel with three dependencies, an exception handler, a
 * CommonRepository and a CommonMethods, through Dagger's MembersInjector. Providers are captured
 * at construction, either directly or through create, and injectMembers reads each one once and
 * assigns the result through a static setter.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel;

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonForgetPasswrdViewModel_MembersInjector implements MembersInjector<CommonForgetPasswrdViewModel> {
  private final Provider<ApiExceptionHandler> apiExceptionHandlerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  /**
   * Keeps the three providers unchecked; the same three-argument order is used by create.
   */
  public CommonForgetPasswrdViewModel_MembersInjector(
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<CommonForgetPasswrdViewModel> create(
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    return new CommonForgetPasswrdViewModel_MembersInjector(apiExceptionHandlerProvider, commonRepositoryProvider, commonMethodsProvider);
  }

  @Override
  public void injectMembers(CommonForgetPasswrdViewModel instance) {
    // Order here is exception handler, repository, then common methods. Each get is evaluated
    // before its field is written, so an exception part way through leaves the later fields unset.
    injectApiExceptionHandler(instance, apiExceptionHandlerProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectApiExceptionHandler(CommonForgetPasswrdViewModel instance,
      ApiExceptionHandler apiExceptionHandler) {
    // Direct assignment with no validation; the static setter can also set this one field without
    // going through a provider.
    instance.apiExceptionHandler = apiExceptionHandler;
  }

  public static void injectCommonRepository(CommonForgetPasswrdViewModel instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectCommonMethods(CommonForgetPasswrdViewModel instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
