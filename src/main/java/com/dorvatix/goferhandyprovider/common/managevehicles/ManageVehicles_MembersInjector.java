/*
 * Fills seven fields of a ManageVehicles activity from seven providers. The inherited
 * CommonMethods field is set first through BaseActivity_MembersInjector, then the Sqlite helper,
 * this class's own CommonMethods, ApiService, SessionManager, Gson and CustomDialog. The
 * constructor and create store the providers. injectMembers fetches a value from each provider
 * when it runs and passes it to a static setter that writes the field directly, so base-class
 * fields are always set before the subclass's own.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.database.Sqlite;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageVehicles_MembersInjector implements MembersInjector<ManageVehicles> {
  /**
   * Feeds the field declared in the base activity, unlike commonMethodsProvider below, which feeds
   * the subclass's own field; both have the same type, so only their position and name keep them
   * apart.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<Sqlite> dbHelperProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  /**
   * Argument order matters: commonMethodProvider and commonMethodsProvider share a type, so
   * swapping them still compiles but fills each field from the other's provider.
   */
  public ManageVehicles_MembersInjector(Provider<CommonMethods> commonMethodProvider,
      Provider<Sqlite> dbHelperProvider, Provider<CommonMethods> commonMethodsProvider,
      Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
  }

  public static MembersInjector<ManageVehicles> create(
      Provider<CommonMethods> commonMethodProvider, Provider<Sqlite> dbHelperProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider,
      Provider<CustomDialog> customDialogProvider) {
    return new ManageVehicles_MembersInjector(commonMethodProvider, dbHelperProvider, commonMethodsProvider, apiServiceProvider, sessionManagerProvider, gsonProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(ManageVehicles instance) {
    // The base setter is static on BaseActivity_MembersInjector, so this injector reuses it rather
    // than writing the inherited field itself.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  /**
   * Assigns the database helper as given; no null check is made here.
   */
  public static void injectDbHelper(ManageVehicles instance, Sqlite dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectCommonMethods(ManageVehicles instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(ManageVehicles instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(ManageVehicles instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(ManageVehicles instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(ManageVehicles instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
