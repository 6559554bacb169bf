/*
 * Fills an EarningActivity's dependency fields from seven providers that it holds from
 * construction. Each injectMembers call asks every provider for one instance and passes it to a
 * static setter, which writes the activity's field directly. The base-class field is written
 * first, through BaseActivity_MembersInjector, and the activity's own fields follow. The static
 * setters can also be called alone to set one field on an existing activity.
 */
package com.dorvatix.goferhandyprovider.common.ui.earning;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.database.Sqlite;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningActivity_MembersInjector implements MembersInjector<EarningActivity> {
  /**
   * There are two separate CommonMethods providers. This one feeds the base-class field through
   * BaseActivity_MembersInjector, and commonMethodsProvider feeds the activity's own commonMethods
   * field. The two fields hold the same object only if the providers hand out one shared instance.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  private final Provider<Sqlite> dbHelperProvider;

  public EarningActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider, Provider<Sqlite> dbHelperProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * Builds the same object as the constructor. Arguments must stay in constructor order, because
   * the first two share the type Provider<CommonMethods>: swapping them still compiles but fills
   * each field from the other provider.
   */
  public static MembersInjector<EarningActivity> create(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider, Provider<Sqlite> dbHelperProvider) {
    return new EarningActivity_MembersInjector(commonMethodProvider, commonMethodsProvider, apiServiceProvider, sessionManagerProvider, gsonProvider, customDialogProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(EarningActivity instance) {
    // get() runs on every call, so each activity gets whatever its providers hand out at that
    // moment. Assignments run top to bottom, and a provider that throws leaves every later field
    // unset.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  public static void injectCommonMethods(EarningActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(EarningActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(EarningActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(EarningActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(EarningActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  public static void injectDbHelper(EarningActivity instance, Sqlite dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
