/*
 * Sets ShowReferralOptionsActivity's injected fields with Dagger. injectMembers asks each stored
 * Provider for a value and assigns it. The first CommonMethods goes to BaseActivity's field
 * through BaseActivity_MembersInjector; the rest go to the activity's own commonMethods,
 * apiService, sessionManager, gson and customDialog fields.
 */
package com.dorvatix.goferhandyprovider.common.ui.Referral;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowReferralOptionsActivity_MembersInjector implements MembersInjector<ShowReferralOptionsActivity> {
  /**
   * Both CommonMethods providers have the same type, so only argument position tells the base
   * field's provider from the activity's.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  /**
   * The constructor stores the providers without calling them, so a provider that fails does so
   * only when injectMembers runs.
   */
  public ShowReferralOptionsActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
  }

  /**
   * create is a plain factory over the constructor and keeps the same argument order.
   */
  public static MembersInjector<ShowReferralOptionsActivity> create(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    return new ShowReferralOptionsActivity_MembersInjector(commonMethodProvider, commonMethodsProvider, apiServiceProvider, sessionManagerProvider, gsonProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(ShowReferralOptionsActivity instance) {
    // The base-class field is set first, then the subclass fields in declaration order; injecting
    // again replaces every field with fresh get results.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  public static void injectCommonMethods(ShowReferralOptionsActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  /**
   * Each static setter assigns one field as given, including null.
   */
  public static void injectApiService(ShowReferralOptionsActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(ShowReferralOptionsActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(ShowReferralOptionsActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(ShowReferralOptionsActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
