/*
 * Assigns three dependencies, an exception handler, a CommonRepository and a CommonMethods, to a
 * CommonMainViewModel using Dagger's MembersInjector. Providers are fixed when the injector is
 * built through the constructor or create; each injectMembers call fetches one value per provider
 * and writes it through the matching static setter.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel;

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonMainViewModel_MembersInjector implements MembersInjector<CommonMainViewModel> {
  private final Provider<ApiExceptionHandler> apiExceptionHandlerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  /**
   * Stores each provider unchanged; nothing is called on them until injectMembers runs.
   */
  public CommonMainViewModel_MembersInjector(
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<CommonMainViewModel> create(
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    return new CommonMainViewModel_MembersInjector(apiExceptionHandlerProvider, commonRepositoryProvider, commonMethodsProvider);
  }

  @Override
  public void injectMembers(CommonMainViewModel instance) {
    // A null instance fails here with NullPointerException, but only after the exception handler
    // provider's get has already been called.
    injectApiExceptionHandler(instance, apiExceptionHandlerProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectApiExceptionHandler(CommonMainViewModel instance,
      ApiExceptionHandler apiExceptionHandler) {
    instance.apiExceptionHandler = apiExceptionHandler;
  }

  public static void injectCommonRepository(CommonMainViewModel instance,
      CommonRepository commonRepository) {
    // Plain write of the repository field with no checks; callers may use this setter directly to
    // replace only this dependency.
    instance.commonRepository = commonRepository;
  }

  public static void injectCommonMethods(CommonMainViewModel instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
