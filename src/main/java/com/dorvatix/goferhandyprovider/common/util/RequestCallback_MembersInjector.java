/*
 * Copies one object from each of four Dagger providers into RequestCallback's lateinit fields,
 * which Kotlin exposes as fields that Java can assign. The constructor only stores the providers.
 * injectMembers asks each one once per field for every instance, so whether callbacks share a
 * JsonResponse depends on how its provider is scoped.
 */
package com.dorvatix.goferhandyprovider.common.util;

import android.content.Context;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.model.JsonResponse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestCallback_MembersInjector implements MembersInjector<RequestCallback> {
  private final Provider<JsonResponse> jsonRespProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RequestCallback_MembersInjector(Provider<JsonResponse> jsonRespProvider, Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider) {
    this.jsonRespProvider = jsonRespProvider;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * create is the factory form of the constructor and adds nothing to it.
   */
  public static MembersInjector<RequestCallback> create(Provider<JsonResponse> jsonRespProvider, Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider) {
    return new RequestCallback_MembersInjector(jsonRespProvider, contextProvider, apiServiceProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(RequestCallback instance) {
    // Fields are filled in declaration order, so an exception from one provider leaves the later
    // fields unset.
    injectJsonResp(instance, jsonRespProvider.get());
    injectContext(instance, contextProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * The static setters let a component fill a single field without building an injector.
   */
  public static void injectJsonResp(RequestCallback instance, JsonResponse jsonResp) {
    instance.jsonResp = jsonResp;
  }

  public static void injectContext(RequestCallback instance, Context context) {
    instance.context = context;
  }

  public static void injectApiService(RequestCallback instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(RequestCallback instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
