/*
 * Fills three dependency fields of a CommonRegisterViewModel after it already exists. The injector
 * keeps one Provider per dependency, and injectMembers takes a value from each one. Each value is
 * passed to a static setter that writes the matching field directly. The setters can also be
 * called on their own, and the target instance is the only thing changed.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel;

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonRegisterViewModel_MembersInjector implements MembersInjector<CommonRegisterViewModel> {
  private final Provider<ApiExceptionHandler> apiExceptionHandlerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  public CommonRegisterViewModel_MembersInjector(
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<CommonRegisterViewModel> create(
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    return new CommonRegisterViewModel_MembersInjector(apiExceptionHandlerProvider, commonRepositoryProvider, commonMethodsProvider);
  }

  @Override
  public void injectMembers(CommonRegisterViewModel instance) {
    // The providers are asked in this order and each value is written at once. If a get() call
    // throws, the fields already written keep their new values and the later ones stay as they
    // were.
    injectApiExceptionHandler(instance, apiExceptionHandlerProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectApiExceptionHandler(CommonRegisterViewModel instance,
      ApiExceptionHandler apiExceptionHandler) {
    // This writes straight to the field, so that field must be non-private and non-final within
    // this package. A null instance throws NullPointerException here.
    instance.apiExceptionHandler = apiExceptionHandler;
  }

  public static void injectCommonRepository(CommonRegisterViewModel instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectCommonMethods(CommonRegisterViewModel instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
