/*
 * Fills an AddCardActivity's dependency fields from five providers held since construction.
 * injectMembers writes the base-class CommonMethods field through BaseActivity_MembersInjector
 * first. It then sets the API service, the activity's own CommonMethods, the dialog helper and the
 * session manager through static setters that assign the fields directly.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCardActivity_MembersInjector implements MembersInjector<AddCardActivity> {
  /**
   * Feeds the base-class field. commonMethodsProvider feeds the activity's own commonMethods
   * field, and each is asked separately on every injection.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<CustomDialog> customDialogProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AddCardActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<ApiService> apiServiceProvider, Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider, Provider<SessionManager> sessionManagerProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.customDialogProvider = customDialogProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Arguments must follow constructor order, with the API service provider between the two
   * CommonMethods providers. Swapping the two CommonMethods providers still compiles.
   */
  public static MembersInjector<AddCardActivity> create(Provider<CommonMethods> commonMethodProvider, Provider<ApiService> apiServiceProvider, Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AddCardActivity_MembersInjector(commonMethodProvider, apiServiceProvider, commonMethodsProvider, customDialogProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(AddCardActivity instance) {
    // One get() per provider per call, top to bottom. An exception from any provider leaves the
    // fields after it unset.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectApiService(AddCardActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectCommonMethods(AddCardActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectCustomDialog(AddCardActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  public static void injectSessionManager(AddCardActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
