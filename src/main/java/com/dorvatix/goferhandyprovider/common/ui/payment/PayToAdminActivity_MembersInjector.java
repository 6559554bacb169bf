/*
 * Fills PayToAdminActivity's injected fields as a Dagger MembersInjector. The class stores one
 * Provider per field. injectMembers fetches a value from each provider and assigns it, setting
 * BaseActivity's field through BaseActivity_MembersInjector and the activity's own public fields
 * through the static setters below.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayToAdminActivity_MembersInjector implements MembersInjector<PayToAdminActivity> {
  /**
   * Feeds the base class's commonMethod field. commonMethodsProvider is a separate provider that
   * feeds the activity's own commonMethods field.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<CustomDialog> customDialogProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The constructor only stores the providers. No value is fetched until injectMembers runs.
   */
  public PayToAdminActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider, Provider<SessionManager> sessionManagerProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.customDialogProvider = customDialogProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<PayToAdminActivity> create(Provider<CommonMethods> commonMethodProvider, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider, Provider<SessionManager> sessionManagerProvider) {
    return new PayToAdminActivity_MembersInjector(commonMethodProvider, apiServiceProvider, gsonProvider, commonMethodsProvider, customDialogProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(PayToAdminActivity instance) {
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Each static setter writes one field directly, so the activity's injected fields must stay
   * visible to this class.
   */
  public static void injectApiService(PayToAdminActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectGson(PayToAdminActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCommonMethods(PayToAdminActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectCustomDialog(PayToAdminActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  public static void injectSessionManager(PayToAdminActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
