/*
 * Injects three dependencies, an exception handler, a CommonRepository and a CommonMethods, into a
 * CommonLoginViewModel via Dagger's MembersInjector. The constructor and create store the
 * providers; injectMembers calls get on each once per call and routes each value through a static
 * setter that writes the matching field.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel;

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonLoginViewModel_MembersInjector implements MembersInjector<CommonLoginViewModel> {
  private final Provider<ApiExceptionHandler> apiExceptionHandlerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  /**
   * Takes the providers in exception handler, repository, common methods order and stores them
   * without null checks.
   */
  public CommonLoginViewModel_MembersInjector(
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<CommonLoginViewModel> create(
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    return new CommonLoginViewModel_MembersInjector(apiExceptionHandlerProvider, commonRepositoryProvider, commonMethodsProvider);
  }

  @Override
  public void injectMembers(CommonLoginViewModel instance) {
    // Calling injectMembers again calls every provider again and overwrites all three fields with
    // the new values.
    injectApiExceptionHandler(instance, apiExceptionHandlerProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectApiExceptionHandler(CommonLoginViewModel instance,
      ApiExceptionHandler apiExceptionHandler) {
    // Assigns the field as given, null included; the field must be reachable from this package for
    // the write to compile.
    instance.apiExceptionHandler = apiExceptionHandler;
  }

  public static void injectCommonRepository(CommonLoginViewModel instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectCommonMethods(CommonLoginViewModel instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
