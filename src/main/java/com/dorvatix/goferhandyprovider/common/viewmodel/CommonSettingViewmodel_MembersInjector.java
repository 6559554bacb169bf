/*
 * Supplies a CommonSettingViewmodel with its exception handler, repository and CommonMethods by
 * pulling one value from each held provider. injectMembers runs the three static setters in a
 * fixed sequence, and each setter only assigns a field on the given instance. The injector itself
 * holds no state except the three providers.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel;

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonSettingViewmodel_MembersInjector implements MembersInjector<CommonSettingViewmodel> {
  private final Provider<ApiExceptionHandler> apiExceptionHandlerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  public CommonSettingViewmodel_MembersInjector(
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<CommonSettingViewmodel> create(
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    return new CommonSettingViewmodel_MembersInjector(apiExceptionHandlerProvider, commonRepositoryProvider, commonMethodsProvider);
  }

  @Override
  public void injectMembers(CommonSettingViewmodel instance) {
    // If an earlier get() throws, the later fields are not touched, so the viewmodel can end up
    // partly filled.
    injectApiExceptionHandler(instance, apiExceptionHandlerProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectApiExceptionHandler(CommonSettingViewmodel instance,
      ApiExceptionHandler apiExceptionHandler) {
    instance.apiExceptionHandler = apiExceptionHandler;
  }

  public static void injectCommonRepository(CommonSettingViewmodel instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectCommonMethods(CommonSettingViewmodel instance,
      CommonMethods commonMethods) {
    // Direct assignment means the commonMethods field must be reachable from this package and must
    // not be final. A null argument is simply stored.
    instance.commonMethods = commonMethods;
  }
}
