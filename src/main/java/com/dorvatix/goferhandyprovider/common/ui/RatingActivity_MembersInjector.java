/*
 * Writes RatingActivity's seven injected dependencies with Dagger. One CommonMethods goes into the
 * BaseActivity field through BaseActivity_MembersInjector; CommonMethods, ApiService,
 * SessionManager, Gson, CustomDialog and the Sqlite helper go into the activity's own fields. The
 * constructor only stores the providers. Nothing is fetched until injectMembers runs, which calls
 * get once on each provider and assigns the result.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.database.Sqlite;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingActivity_MembersInjector implements MembersInjector<RatingActivity> {
  /**
   * This one feeds BaseActivity's field; commonMethodsProvider below feeds RatingActivity's own
   * field of the same type.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  /**
   * Supplies the Sqlite instance stored as dbHelper; the provider is named after the field, not
   * the type.
   */
  private final Provider<Sqlite> dbHelperProvider;

  /**
   * Swapping the two CommonMethods arguments would still compile, since they share a type, but
   * would swap which field each one fills.
   */
  public RatingActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider, Provider<Sqlite> dbHelperProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * create passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<RatingActivity> create(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider, Provider<Sqlite> dbHelperProvider) {
    return new RatingActivity_MembersInjector(commonMethodProvider, commonMethodsProvider, apiServiceProvider, sessionManagerProvider, gsonProvider, customDialogProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(RatingActivity instance) {
    // The base field is set before the subclass fields; each get may return a new or a shared
    // instance, depending on how the component scopes that type.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so a single dependency can be set without a
   * Provider.
   */
  public static void injectCommonMethods(RatingActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(RatingActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(RatingActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(RatingActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(RatingActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  /**
   * The Sqlite value is written to dbHelper as given, with no check for null.
   */
  public static void injectDbHelper(RatingActivity instance, Sqlite dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
