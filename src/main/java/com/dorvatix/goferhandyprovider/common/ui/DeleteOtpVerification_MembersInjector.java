/*
 * Fills the dependency fields of a DeleteOtpVerification screen, including the commonMethod field
 * inherited from BaseActivity. Six providers are captured at construction. injectMembers sets the
 * inherited field through BaseActivity_MembersInjector, then sets sessionManager, commonMethods,
 * apiService, gson and customDialog through the static setters below. The inherited commonMethod
 * and the screen's own commonMethods come from two distinct providers of the same type, so they
 * are filled by separate get() calls.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteOtpVerification_MembersInjector implements MembersInjector<DeleteOtpVerification> {
  /**
   * Used only for the BaseActivity field commonMethod.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Used for the screen's own commonMethods field. It has the same type as commonMethodProvider,
   * so mixing up the argument order in the constructor or in create compiles but swaps what the
   * two fields receive.
   */
  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  public DeleteOtpVerification_MembersInjector(Provider<CommonMethods> commonMethodProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
  }

  public static MembersInjector<DeleteOtpVerification> create(
      Provider<CommonMethods> commonMethodProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    return new DeleteOtpVerification_MembersInjector(commonMethodProvider, sessionManagerProvider, commonMethodsProvider, apiServiceProvider, gsonProvider, customDialogProvider);}

  @Override
  public void injectMembers(DeleteOtpVerification instance) {
    // The base class field is injected before the subclass fields, matching the order the other
    // activity injectors follow.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    // A fresh get() per injection; whether screens share one Gson depends on the binding's scope.
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  public static void injectSessionManager(DeleteOtpVerification instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(DeleteOtpVerification instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(DeleteOtpVerification instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectGson(DeleteOtpVerification instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Only stores the reference, with no null check; any setup of the dialog happens elsewhere.
   */
  public static void injectCustomDialog(DeleteOtpVerification instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
