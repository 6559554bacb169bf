/*
 * Fills the injected fields of GoferRequestReceiveActivity from Dagger providers, including an
 * ApiService. injectMembers calls get on each provider once per call. It sets the base class's
 * CommonMethods through BaseActivity_MembersInjector, then the activity's own fields. Each static
 * inject method sets one field and can be used alone.
 */
package com.dorvatix.goferhandyprovider.gofer.views;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoferRequestReceiveActivity_MembersInjector implements MembersInjector<GoferRequestReceiveActivity> {
  /**
   * Feeds BaseActivity's field; commonMethodsProvider separately feeds the activity's own
   * commonMethods, and each receives whatever its provider returns.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  public GoferRequestReceiveActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<CommonMethods> commonMethodsProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
  }

  /**
   * Arguments follow the constructor order; both CommonMethods providers share a type, so a swap
   * would still compile.
   */
  public static MembersInjector<GoferRequestReceiveActivity> create(Provider<CommonMethods> commonMethodProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<CommonMethods> commonMethodsProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    return new GoferRequestReceiveActivity_MembersInjector(commonMethodProvider, apiServiceProvider, sessionManagerProvider, commonMethodsProvider, gsonProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(GoferRequestReceiveActivity instance) {
    // The base-class member is set before the subclass's fields.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    // None of these assignments reads another field, so their order here carries no dependency.
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  /**
   * Plain field assignment; the target fields must be visible from this package.
   */
  public static void injectApiService(GoferRequestReceiveActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(GoferRequestReceiveActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(GoferRequestReceiveActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectGson(GoferRequestReceiveActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(GoferRequestReceiveActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
