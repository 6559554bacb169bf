/*
 * Fills a JobPaymentActivity's dependency fields from four providers kept since construction. On
 * each injectMembers call the base-class CommonMethods field is written first, through
 * BaseActivity_MembersInjector, then the activity's own CommonMethods, session manager and dialog
 * helper. The static setters write the fields directly and can also be used alone.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobPaymentActivity_MembersInjector implements MembersInjector<JobPaymentActivity> {
  /**
   * Writes only the base-class field, while commonMethodsProvider writes the activity's
   * commonMethods. The two share a type, so keep them in this order.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CustomDialog> customDialogProvider;

  public JobPaymentActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider, Provider<SessionManager> sessionManagerProvider, Provider<CustomDialog> customDialogProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.customDialogProvider = customDialogProvider;
  }

  public static MembersInjector<JobPaymentActivity> create(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider, Provider<SessionManager> sessionManagerProvider, Provider<CustomDialog> customDialogProvider) {
    return new JobPaymentActivity_MembersInjector(commonMethodProvider, commonMethodsProvider, sessionManagerProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(JobPaymentActivity instance) {
    // Each provider is read once per call. If an earlier get() throws, the session manager and
    // dialog fields stay unset.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  public static void injectCommonMethods(JobPaymentActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectSessionManager(JobPaymentActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCustomDialog(JobPaymentActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
