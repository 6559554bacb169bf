/*
 * Dagger MembersInjector for PaymentActivity. It stores one Provider per injected field. On
 * injectMembers it fetches a value from each and assigns it, setting the base class's commonMethod
 * through BaseActivity_MembersInjector and then the activity's own fields through the static
 * setters.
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

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  /**
   * Feeds BaseActivity's commonMethod field. commonMethodsProvider separately feeds the activity's
   * own commonMethods field.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<CustomDialog> customDialogProvider;

  /**
   * customDialog1 has its own provider and its own field, apart from customDialog. Whether the two
   * refer to one object depends on how the providers are scoped.
   */
  private final Provider<CustomDialog> customDialog1Provider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The constructor only stores the providers. Values are fetched later, in injectMembers.
   */
  public PaymentActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<ApiService> apiServiceProvider, Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider, Provider<CustomDialog> customDialog1Provider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.customDialogProvider = customDialogProvider;
    this.customDialog1Provider = customDialog1Provider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PaymentActivity> create(Provider<CommonMethods> commonMethodProvider, Provider<ApiService> apiServiceProvider, Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider, Provider<CustomDialog> customDialog1Provider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new PaymentActivity_MembersInjector(commonMethodProvider, apiServiceProvider, commonMethodsProvider, customDialogProvider, customDialog1Provider, sessionManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // The base class field is set first, then the activity's fields in declaration order. Each
    // call to get() happens anew on every injection.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
    injectCustomDialog1(instance, customDialog1Provider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The static setters write the fields directly, so the activity's fields must remain visible to
   * this class.
   */
  public static void injectApiService(PaymentActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectCommonMethods(PaymentActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectCustomDialog(PaymentActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  public static void injectCustomDialog1(PaymentActivity instance, CustomDialog customDialog1) {
    instance.customDialog1 = customDialog1;
  }

  public static void injectSessionManager(PaymentActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(PaymentActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
