/*
 * Injects PayoutDetailsListActivity's dependencies as a dagger.MembersInjector: the constructor
 * and create only keep six providers, and injectMembers later asks each for one value with get()
 * and stores it. CommonMethods arrives twice through separate providers. One feeds the
 * commonMethod field reached through BaseActivity_MembersInjector, and that base-class write
 * happens before the rest; the other feeds the activity's own commonMethods field. The public
 * static setters each assign a single field, so they can be used without an injector instance.
 */
package com.dorvatix.goferhandyprovider.common.ui.payouts;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayoutDetailsListActivity_MembersInjector implements MembersInjector<PayoutDetailsListActivity> {
  /**
   * Resolved only for the base-class field; commonMethodsProvider below serves the subclass field
   * with its own get() call.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CustomDialog> customDialogProvider;

  public PayoutDetailsListActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<Gson> gsonProvider, Provider<CommonMethods> commonMethodsProvider, Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider, Provider<CustomDialog> customDialogProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.gsonProvider = gsonProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.customDialogProvider = customDialogProvider;
  }

  /**
   * No caching: every call returns a new injector around the same providers.
   */
  public static MembersInjector<PayoutDetailsListActivity> create(Provider<CommonMethods> commonMethodProvider, Provider<Gson> gsonProvider, Provider<CommonMethods> commonMethodsProvider, Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider, Provider<CustomDialog> customDialogProvider) {
    return new PayoutDetailsListActivity_MembersInjector(commonMethodProvider, gsonProvider, commonMethodsProvider, sessionManagerProvider, apiServiceProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(PayoutDetailsListActivity instance) {
    // Each get() happens here, at injection time, so a provider that creates objects gives this
    // activity fresh ones; if one get() throws, the fields set before it stay set.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  /**
   * Direct assignment with no null check.
   */
  public static void injectGson(PayoutDetailsListActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCommonMethods(PayoutDetailsListActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectSessionManager(PayoutDetailsListActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectApiService(PayoutDetailsListActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectCustomDialog(PayoutDetailsListActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
