/*
 * Dagger MembersInjector for PaymentWebViewActivity. It stores one Provider per injected field.
 * injectMembers fetches a value from each and assigns it, setting BaseActivity's commonMethod
 * through BaseActivity_MembersInjector and then the activity's lateinit fields through the static
 * setters, so those fields are set before onCreate uses them.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentWebViewActivity_MembersInjector implements MembersInjector<PaymentWebViewActivity> {
  /**
   * Feeds the base class's commonMethod field. commonMethodsProvider separately feeds the
   * activity's own commonMethods field.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<CustomDialog> customDialogProvider;

  /**
   * The constructor only stores the providers. Nothing is fetched until injectMembers.
   */
  public PaymentWebViewActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<SessionManager> sessionManagerProvider, Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.customDialogProvider = customDialogProvider;
  }

  public static MembersInjector<PaymentWebViewActivity> create(Provider<CommonMethods> commonMethodProvider, Provider<SessionManager> sessionManagerProvider, Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider) {
    return new PaymentWebViewActivity_MembersInjector(commonMethodProvider, sessionManagerProvider, commonMethodsProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(PaymentWebViewActivity instance) {
    // The base class field is set first, then sessionManager, commonMethods and customDialog.
    // Every get() runs again on each injection, so instance sharing depends on how the providers
    // are scoped.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  /**
   * The static setters write the fields directly, so the activity's fields must stay visible to
   * this class.
   */
  public static void injectSessionManager(PaymentWebViewActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(PaymentWebViewActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectCustomDialog(PaymentWebViewActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
