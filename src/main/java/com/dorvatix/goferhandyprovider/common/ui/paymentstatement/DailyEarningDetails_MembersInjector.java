/*
 * Fills the injected fields of a DailyEarningDetails activity from seven providers, all held since
 * construction. injectMembers first hands one CommonMethods to the BaseActivity injector. It then
 * writes the activity's own fields one by one through the static inject methods, which assign them
 * directly. Each call asks every provider afresh, so whether two calls share instances depends on
 * the providers' scopes.
 */
package com.dorvatix.goferhandyprovider.common.ui.paymentstatement;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.database.Sqlite;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyEarningDetails_MembersInjector implements MembersInjector<DailyEarningDetails> {
  /**
   * Feeds the field declared on BaseActivity, not the activity's own commonMethods; the two
   * providers are kept apart even though both yield CommonMethods.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<CustomDialog> customDialogProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Sqlite> dbHelperProvider;

  /**
   * Arguments are positional and the first two share the CommonMethods type, so swapping them
   * still compiles but fills each field from the other provider.
   */
  public DailyEarningDetails_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider, Provider<Sqlite> dbHelperProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.customDialogProvider = customDialogProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<DailyEarningDetails> create(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider, Provider<Sqlite> dbHelperProvider) {
    return new DailyEarningDetails_MembersInjector(commonMethodProvider, commonMethodsProvider, customDialogProvider, apiServiceProvider, sessionManagerProvider, gsonProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(DailyEarningDetails instance) {
    // The base class field is filled before this class's own fields. Every provider is asked here,
    // so a provider that throws stops injection part way, with the earlier fields already set.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * Each static setter writes one field directly, so those fields must be reachable from this
   * package; it can also be called alone with a ready instance.
   */
  public static void injectCommonMethods(DailyEarningDetails instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectCustomDialog(DailyEarningDetails instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  public static void injectApiService(DailyEarningDetails instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(DailyEarningDetails instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(DailyEarningDetails instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectDbHelper(DailyEarningDetails instance, Sqlite dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
