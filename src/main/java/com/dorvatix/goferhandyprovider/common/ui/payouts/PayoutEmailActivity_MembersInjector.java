/*
 * Supplies PayoutEmailActivity with its CommonMethods, ApiService, Gson, SessionManager and
 * CustomDialog by implementing dagger.MembersInjector. Providers are handed in once and kept, and
 * nothing is resolved until injectMembers runs. That method calls get() on each provider and
 * writes the result into the matching field, starting with the commonMethod field set through
 * BaseActivity_MembersInjector. The per-field static setters carry no logic beyond the assignment.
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

public final class PayoutEmailActivity_MembersInjector implements MembersInjector<PayoutEmailActivity> {
  /**
   * Two providers carry CommonMethods: this one for the base-class commonMethod field,
   * commonMethodsProvider for the activity's own commonMethods field; each is read by its own
   * get().
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CustomDialog> customDialogProvider;

  public PayoutEmailActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<ApiService> apiServiceProvider, Provider<CommonMethods> commonMethodsProvider, Provider<Gson> gsonProvider, Provider<SessionManager> sessionManagerProvider, Provider<CustomDialog> customDialogProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.gsonProvider = gsonProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.customDialogProvider = customDialogProvider;
  }

  /**
   * Equivalent to the constructor; a new injector is returned on every call.
   */
  public static MembersInjector<PayoutEmailActivity> create(Provider<CommonMethods> commonMethodProvider, Provider<ApiService> apiServiceProvider, Provider<CommonMethods> commonMethodsProvider, Provider<Gson> gsonProvider, Provider<SessionManager> sessionManagerProvider, Provider<CustomDialog> customDialogProvider) {
    return new PayoutEmailActivity_MembersInjector(commonMethodProvider, apiServiceProvider, commonMethodsProvider, gsonProvider, sessionManagerProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(PayoutEmailActivity instance) {
    // Runs once per injection; calling injectMembers again on the same activity fetches new values
    // and overwrites every field.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  /**
   * Public and static, so a single field can be set without constructing an injector or touching
   * the other four.
   */
  public static void injectApiService(PayoutEmailActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectCommonMethods(PayoutEmailActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectGson(PayoutEmailActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSessionManager(PayoutEmailActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCustomDialog(PayoutEmailActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
