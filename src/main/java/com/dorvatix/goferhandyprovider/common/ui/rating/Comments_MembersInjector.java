/*
 * Fills six fields of a Comments instance from Dagger providers: CommonMethods, ApiService,
 * SessionManager, Gson, CustomDialog and the Sqlite helper. Providers are stored at construction.
 * injectMembers then resolves each one once per call and passes the result to a static setter that
 * does a bare field write. Unlike the activity injectors here, no base-class injector is called.
 */
package com.dorvatix.goferhandyprovider.common.ui.rating;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.database.Sqlite;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Comments_MembersInjector implements MembersInjector<Comments> {
  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  /**
   * Supplies the Sqlite value written to the dbHelper field. The field name, not the type, links
   * it to injectDbHelper.
   */
  private final Provider<Sqlite> dbHelperProvider;

  public Comments_MembersInjector(Provider<CommonMethods> commonMethodsProvider,
      Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider,
      Provider<Sqlite> dbHelperProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * Matches the constructor, with parameters in the order injectMembers assigns them.
   */
  public static MembersInjector<Comments> create(Provider<CommonMethods> commonMethodsProvider,
      Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider,
      Provider<Sqlite> dbHelperProvider) {
    return new Comments_MembersInjector(commonMethodsProvider, apiServiceProvider, sessionManagerProvider, gsonProvider, customDialogProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(Comments instance) {
    // Each provider's get() runs here, at injection time. A failure in any binding stops the
    // remaining fields from being set, while fields already written keep their values.
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  public static void injectCommonMethods(Comments instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(Comments instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(Comments instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(Comments instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(Comments instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  /**
   * Assignment only, with no check that the value is non-null.
   */
  public static void injectDbHelper(Comments instance, Sqlite dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
