/*
 * Fills FacebookAccountKitActivity's dependency fields from six providers held since construction.
 * injectMembers takes one instance from each provider and passes it to a static setter that writes
 * the activity's field directly. The base-class CommonMethods field is written first, through
 * BaseActivity_MembersInjector, and the session, helper, API, Gson and dialog fields follow in
 * that order.
 */
package com.dorvatix.goferhandyprovider.common.ui.facebookAccountKit;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookAccountKitActivity_MembersInjector implements MembersInjector<FacebookAccountKitActivity> {
  /**
   * This provider feeds only the base-class field. commonMethodsProvider below fills the
   * activity's own commonMethods field, and the two are asked separately.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  public FacebookAccountKitActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<SessionManager> sessionManagerProvider, Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
  }

  /**
   * The parameter order differs from the other injectors: the session manager comes second here.
   * Callers must follow this exact order, since the two CommonMethods providers have the same type
   * and a mix-up would still compile.
   */
  public static MembersInjector<FacebookAccountKitActivity> create(Provider<CommonMethods> commonMethodProvider, Provider<SessionManager> sessionManagerProvider, Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    return new FacebookAccountKitActivity_MembersInjector(commonMethodProvider, sessionManagerProvider, commonMethodsProvider, apiServiceProvider, gsonProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(FacebookAccountKitActivity instance) {
    // Each provider is read on every call, so an activity recreated by the system gets values
    // fresh from the providers. If one get() throws, every later field stays unset.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  public static void injectSessionManager(FacebookAccountKitActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(FacebookAccountKitActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(FacebookAccountKitActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectGson(FacebookAccountKitActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(FacebookAccountKitActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
