/*
 * Fills the five injected fields of BankDetailsActivity. The providers given to create are held,
 * and each injectMembers call takes one instance from every provider. The first CommonMethods goes
 * to BaseActivity's field through that class's injector, and the others go into this activity's
 * fields through the static setters below. Injection happens in onCreate, after the layout is set.
 */
package com.dorvatix.goferhandyprovider.common.ui.payouts;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankDetailsActivity_MembersInjector implements MembersInjector<BankDetailsActivity> {
  /**
   * Serves the base class field, while commonMethodsProvider serves the subclass's own field.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CustomDialog> customDialogProvider;

  /**
   * Both CommonMethods parameters come first and share a type, so only their position tells them
   * apart.
   */
  public BankDetailsActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider, Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider, Provider<CustomDialog> customDialogProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.customDialogProvider = customDialogProvider;
  }

  public static MembersInjector<BankDetailsActivity> create(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider, Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider, Provider<CustomDialog> customDialogProvider) {
    return new BankDetailsActivity_MembersInjector(commonMethodProvider, commonMethodsProvider, sessionManagerProvider, apiServiceProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(BankDetailsActivity instance) {
    // The base class field comes first, then the subclass fields in declaration order. A throwing
    // provider leaves the earlier fields set and the later ones unset.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  /**
   * Writes the lateinit property's field directly, so each field can also be set alone, for
   * example in a test.
   */
  public static void injectCommonMethods(BankDetailsActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectSessionManager(BankDetailsActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectApiService(BankDetailsActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectCustomDialog(BankDetailsActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
