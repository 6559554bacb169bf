/*
 * Injects the seven dependencies a PayStatementDetails activity needs. The providers passed to
 * create are kept, and each injectMembers call takes one instance from each. The first
 * CommonMethods goes to the field that BaseActivity declares, through that class's injector. The
 * rest are written straight into the activity's own fields by the static methods below, so those
 * fields must be accessible from this package.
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

public final class PayStatementDetails_MembersInjector implements MembersInjector<PayStatementDetails> {
  /**
   * Supplies BaseActivity's field, while commonMethodsProvider below supplies the subclass's
   * field; whether they give the same instance depends on scope.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<CustomDialog> customDialogProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Sqlite> dbHelperProvider;

  /**
   * The first two parameters share a type, so their order alone decides which field each provider
   * fills.
   */
  public PayStatementDetails_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider, Provider<Sqlite> dbHelperProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.customDialogProvider = customDialogProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<PayStatementDetails> create(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider, Provider<Sqlite> dbHelperProvider) {
    // create only forwards to the constructor, with the arguments in the same order.
    return new PayStatementDetails_MembersInjector(commonMethodProvider, commonMethodsProvider, customDialogProvider, apiServiceProvider, sessionManagerProvider, gsonProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(PayStatementDetails instance) {
    // The base class field is set first, then this class's fields. If a provider throws, injection
    // stops with the earlier fields already set.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    // dbHelper backs the weekly statement cache, which onCreate reads and onSuccess writes.
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * Can be called alone to set one field, for instance in a test, without building the whole
   * injector.
   */
  public static void injectCommonMethods(PayStatementDetails instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectCustomDialog(PayStatementDetails instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  public static void injectApiService(PayStatementDetails instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(PayStatementDetails instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(PayStatementDetails instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectDbHelper(PayStatementDetails instance, Sqlite dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
