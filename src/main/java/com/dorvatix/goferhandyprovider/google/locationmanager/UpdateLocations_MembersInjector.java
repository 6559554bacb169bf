/*
 * Supplies six dependencies to UpdateLocations: ApiService, CommonMethods, CustomDialog, Gson,
 * SessionManager and ApiExceptionHandler. The constructor and create only keep the six providers.
 * injectMembers fetches one value from each provider, in the order listed, and passes it to a
 * static setter that assigns the matching field of the instance.
 */
package com.dorvatix.goferhandyprovider.google.locationmanager;

import com.google.gson.Gson;
import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateLocations_MembersInjector implements MembersInjector<UpdateLocations> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<CustomDialog> customDialogProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiExceptionHandler> apiExceptionHandlerProvider;

  public UpdateLocations_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider,
      Provider<Gson> gsonProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.customDialogProvider = customDialogProvider;
    this.gsonProvider = gsonProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
  }

  /**
   * create takes the providers in the same order as the constructor. All six types differ, so
   * passing them in the wrong order fails to compile rather than mixing up fields.
   */
  public static MembersInjector<UpdateLocations> create(Provider<ApiService> apiServiceProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider,
      Provider<Gson> gsonProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider) {
    return new UpdateLocations_MembersInjector(apiServiceProvider, commonMethodsProvider, customDialogProvider, gsonProvider, sessionManagerProvider, apiExceptionHandlerProvider);
  }

  @Override
  public void injectMembers(UpdateLocations instance) {
    // Each get happens here, on every call. An UpdateLocations instance injected twice therefore
    // receives whatever the providers return the second time, and those values replace the earlier
    // ones.
    injectApiService(instance, apiServiceProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectApiExceptionHandler(instance, apiExceptionHandlerProvider.get());
  }

  /**
   * The field is assigned without a null check, so passing null leaves apiService null.
   */
  public static void injectApiService(UpdateLocations instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectCommonMethods(UpdateLocations instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectCustomDialog(UpdateLocations instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  public static void injectGson(UpdateLocations instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSessionManager(UpdateLocations instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * This setter runs last in injectMembers. Code that reads apiExceptionHandler before
   * injectMembers returns would see it still unset.
   */
  public static void injectApiExceptionHandler(UpdateLocations instance,
      ApiExceptionHandler apiExceptionHandler) {
    instance.apiExceptionHandler = apiExceptionHandler;
  }
}
