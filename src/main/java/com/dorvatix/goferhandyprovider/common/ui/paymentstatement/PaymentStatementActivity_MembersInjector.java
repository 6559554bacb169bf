/*
 * Implements a Dagger MembersInjector that fills the injectable fields of PaymentStatementActivity
 * from seven providers. injectMembers reads each provider once per call, in a fixed order, and
 * hands each value to a static setter. The first value goes through BaseActivity_MembersInjector
 * because that field lives in the base class, and the other six are assigned directly on the
 * instance. The public static setters also let another injector fill a single field without
 * creating this class.
 */
package com.dorvatix.goferhandyprovider.common.ui.paymentstatement;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.database.Sqlite;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentStatementActivity_MembersInjector implements MembersInjector<PaymentStatementActivity> {
  /**
   * Feeds the base activity's commonMethod field, while commonMethodsProvider feeds this
   * activity's own commonMethods field. Whether both yield the same object depends on how the two
   * providers are scoped.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<CustomDialog> customDialogProvider;

  private final Provider<ApiService> apiserviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Sqlite> dbHelperProvider;

  public PaymentStatementActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider,
      Provider<ApiService> apiserviceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider, Provider<Sqlite> dbHelperProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.customDialogProvider = customDialogProvider;
    this.apiserviceProvider = apiserviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * Takes the same arguments, in the same order, as the constructor. Swapping the two
   * CommonMethods providers would compile and silently exchange the values of the two fields.
   */
  public static MembersInjector<PaymentStatementActivity> create(
      Provider<CommonMethods> commonMethodProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider,
      Provider<ApiService> apiserviceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider, Provider<Sqlite> dbHelperProvider) {
    return new PaymentStatementActivity_MembersInjector(commonMethodProvider, commonMethodsProvider, customDialogProvider, apiserviceProvider, sessionManagerProvider, gsonProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(PaymentStatementActivity instance) {
    // Each get() is called here, at injection time, so an unscoped provider gives every activity
    // instance its own object. Base-class fields are set first, and then this class's fields.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
    injectApiservice(instance, apiserviceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * Assigns directly with no null check, so a null commonMethods simply leaves the field null.
   */
  public static void injectCommonMethods(PaymentStatementActivity instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectCustomDialog(PaymentStatementActivity instance,
      CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  public static void injectApiservice(PaymentStatementActivity instance, ApiService apiservice) {
    instance.apiservice = apiservice;
  }

  public static void injectSessionManager(PaymentStatementActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(PaymentStatementActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectDbHelper(PaymentStatementActivity instance, Sqlite dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
