/*
 * Dagger member injector that fills an ActivityChat's injected fields, one from its base activity
 * and four of its own. It is built with five providers, and injectMembers takes one value from
 * each and writes it straight into the field, so those fields must be visible from this package.
 * The static inject methods let other injectors set a single field.
 */
package com.dorvatix.goferhandyprovider.common.firebaseChat;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityChat_MembersInjector implements MembersInjector<ActivityChat> {
  /**
   * Provider for the base activity's commonMethod field. It is kept apart from
   * commonMethodsProvider below, which fills ActivityChat's own commonMethods; both supply
   * CommonMethods.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public ActivityChat_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<SessionManager> sessionManagerProvider, Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ActivityChat> create(Provider<CommonMethods> commonMethodProvider, Provider<SessionManager> sessionManagerProvider, Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider) {
    return new ActivityChat_MembersInjector(commonMethodProvider, sessionManagerProvider, commonMethodsProvider, apiServiceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ActivityChat instance) {
    // The base activity's field is set first, through BaseActivity_MembersInjector. Then the
    // fields declared by ActivityChat are set, each with a value taken from its provider at this
    // moment.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Plain assignment; any earlier value in the field is replaced.
   */
  public static void injectSessionManager(ActivityChat instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(ActivityChat instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(ActivityChat instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectGson(ActivityChat instance, Gson gson) {
    instance.gson = gson;
  }
}
