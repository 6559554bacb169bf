/*
 * Injects four fields of an ApiExceptionHandler from Dagger providers. The constructor, or the
 * static create factory, stores one Provider for each field. injectMembers then reads each
 * provider once and passes the value to the matching static setter, which writes the field
 * directly. The static setters can also be called on their own to set a single field without going
 * through any provider.
 */
package com.dorvatix.gofer.coroutinretrofit;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.model.JsonResponse;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiExceptionHandler_MembersInjector implements MembersInjector<ApiExceptionHandler> {
  /**
   * Source of the Gson instance; it is read only when injectMembers runs, not when the injector is
   * built.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<JsonResponse> jsonRespProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ApiExceptionHandler_MembersInjector(Provider<Gson> gsonProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<JsonResponse> jsonRespProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.jsonRespProvider = jsonRespProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ApiExceptionHandler> create(Provider<Gson> gsonProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<JsonResponse> jsonRespProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ApiExceptionHandler_MembersInjector(gsonProvider, commonMethodsProvider, jsonRespProvider, sessionManagerProvider);
  }

  /**
   * Calls get() on every provider on each call, so whether the handler shares instances depends on
   * each provider's own scoping. Fields are set in a fixed order: gson, commonMethods, jsonResp,
   * then sessionManager.
   */
  @Override
  public void injectMembers(ApiExceptionHandler instance) {
    injectGson(instance, gsonProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectJsonResp(instance, jsonRespProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectGson(ApiExceptionHandler instance, Gson gson) {
    // A plain field assignment from another class, so ApiExceptionHandler.gson must not be
    // private; the same holds for the other three setters.
    instance.gson = gson;
  }

  public static void injectCommonMethods(ApiExceptionHandler instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectJsonResp(ApiExceptionHandler instance, JsonResponse jsonResp) {
    instance.jsonResp = jsonResp;
  }

  public static void injectSessionManager(ApiExceptionHandler instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
