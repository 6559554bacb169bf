/*
 * Fills the injectable fields of a SettingActivity through Dagger. The providers are stored once,
 * and injectMembers assigns one value from each to the activity's fields. The inherited
 * CommonMethods field goes first, through BaseActivity_MembersInjector, and SettingActivity's own
 * commonMethods, apiService, sessionManager, gson and customDialog follow. Unlike the Register and
 * ResetPassword injectors, this one takes both CommonMethods providers as its first two arguments.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  /**
   * This provider feeds the base-class field, and the next one feeds SettingActivity's own
   * commonMethods. They share a type, so a swapped argument order still compiles.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  /**
   * The parameter order here differs from the other injectors: ApiService comes third, after both
   * CommonMethods providers.
   */
  public SettingActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider,
      Provider<CustomDialog> customDialogProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<CommonMethods> commonMethodProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider,
      Provider<CustomDialog> customDialogProvider) {
    return new SettingActivity_MembersInjector(commonMethodProvider, commonMethodsProvider, apiServiceProvider, sessionManagerProvider, gsonProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // The assignment order follows the constructor order. Each provider's get() runs once per
    // injection.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  public static void injectCommonMethods(SettingActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(SettingActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * This is a direct field write, so SettingActivity's sessionManager must not be private.
   */
  public static void injectSessionManager(SettingActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(SettingActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(SettingActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
