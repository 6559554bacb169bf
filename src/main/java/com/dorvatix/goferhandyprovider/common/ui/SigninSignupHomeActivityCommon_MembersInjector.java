/*
 * Supplies SigninSignupHomeActivityCommon with common helpers, the session manager, the API
 * service, Gson and a custom dialog from Dagger Providers. The constructor and create only keep
 * the providers. Every injectMembers call asks each provider once and writes the result into the
 * activity. It starts with BaseActivity's commonMethod through BaseActivity_MembersInjector and
 * then sets the five fields this activity declares.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SigninSignupHomeActivityCommon_MembersInjector implements MembersInjector<SigninSignupHomeActivityCommon> {
  /**
   * There are two CommonMethods providers because the activity has two fields of that type:
   * commonMethod from BaseActivity and its own commonMethods. Each field is fed from its own
   * provider.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  public SigninSignupHomeActivityCommon_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider, Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
  }

  public static MembersInjector<SigninSignupHomeActivityCommon> create(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider, Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    return new SigninSignupHomeActivityCommon_MembersInjector(commonMethodProvider, commonMethodsProvider, sessionManagerProvider, apiServiceProvider, gsonProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(SigninSignupHomeActivityCommon instance) {
    // This sets the session manager before the API service, the reverse of
    // SigninActivity_MembersInjector. No setter here depends on that order, since each one writes
    // only its own field.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  public static void injectCommonMethods(SigninSignupHomeActivityCommon instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectSessionManager(SigninSignupHomeActivityCommon instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectApiService(SigninSignupHomeActivityCommon instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectGson(SigninSignupHomeActivityCommon instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(SigninSignupHomeActivityCommon instance, CustomDialog customDialog) {
    // Overwrites any dialog already assigned and does not check for null.
    instance.customDialog = customDialog;
  }
}
