/*
 * Fills PayoutBankDetailsActivity's injected properties (apiService, commonMethods, gson,
 * customDialog and sessionManager) plus BaseActivity's commonMethod, from providers kept since
 * construction. Values are fetched with get() only when injectMembers runs, one get() per field,
 * with the base-class write first. The activity's targets are lateinit, so reading one before
 * injection on that instance throws UninitializedPropertyAccessException. The activity's onCreate
 * asks AppController.appComponent for injection right after setContentView, ahead of its first use
 * of commonMethods.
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

public final class PayoutBankDetailsActivity_MembersInjector implements MembersInjector<PayoutBankDetailsActivity> {
  /**
   * Feeds only the BaseActivity field; the activity's commonMethods property takes its value from
   * commonMethodsProvider.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PayoutBankDetailsActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<ApiService> apiServiceProvider, Provider<CommonMethods> commonMethodsProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider, Provider<SessionManager> sessionManagerProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Builds a new injector on each call around the given providers; no value is fetched yet.
   */
  public static MembersInjector<PayoutBankDetailsActivity> create(Provider<CommonMethods> commonMethodProvider, Provider<ApiService> apiServiceProvider, Provider<CommonMethods> commonMethodsProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider, Provider<SessionManager> sessionManagerProvider) {
    return new PayoutBankDetailsActivity_MembersInjector(commonMethodProvider, apiServiceProvider, commonMethodsProvider, gsonProvider, customDialogProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(PayoutBankDetailsActivity instance) {
    // If any get() throws, earlier fields are already assigned and later ones are left untouched.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Writes the backing field of the Kotlin lateinit property directly; once a non-null value is
   * stored here, apiService can be read.
   */
  public static void injectApiService(PayoutBankDetailsActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectCommonMethods(PayoutBankDetailsActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectGson(PayoutBankDetailsActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(PayoutBankDetailsActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  public static void injectSessionManager(PayoutBankDetailsActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
