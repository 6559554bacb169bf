/*
 * Fills every dependency field of a CancelYourTripActivity, including the commonMethod field it
 * inherits from BaseActivity. Six providers are stored at construction. injectMembers first
 * delegates to BaseActivity_MembersInjector for the inherited field, then sets apiService,
 * sessionManager, commonMethods, customDialog and gson through this class's static setters. There
 * are two separate CommonMethods providers, one for the inherited commonMethod field and one for
 * the activity's own commonMethods field, so the two fields may or may not end up holding the same
 * object.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelYourTripActivity_MembersInjector implements MembersInjector<CancelYourTripActivity> {
  /**
   * Feeds only the inherited BaseActivity field commonMethod, not the activity's own commonMethods
   * field.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Feeds the activity's own commonMethods field. Both CommonMethods parameters have the same
   * type, so swapping them in the constructor or in create would still compile while filling the
   * wrong fields.
   */
  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<CustomDialog> customDialogProvider;

  private final Provider<Gson> gsonProvider;

  public CancelYourTripActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider,
      Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider,
      Provider<Gson> gsonProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.customDialogProvider = customDialogProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CancelYourTripActivity> create(
      Provider<CommonMethods> commonMethodProvider, Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider,
      Provider<Gson> gsonProvider) {
    return new CancelYourTripActivity_MembersInjector(commonMethodProvider, apiServiceProvider, sessionManagerProvider, commonMethodsProvider, customDialogProvider, gsonProvider);}

  @Override
  public void injectMembers(CancelYourTripActivity instance) {
    // The inherited field is set first, through the base class injector, so the base part of the
    // activity is filled before the subclass fields.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    // Takes a separate get() from the second CommonMethods provider. With an unscoped binding this
    // can be a different object from the one just stored in commonMethod.
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectApiService(CancelYourTripActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(CancelYourTripActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(CancelYourTripActivity instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  /**
   * Like the other setters, this only stores the reference; it does not show or set up the dialog.
   */
  public static void injectCustomDialog(CancelYourTripActivity instance,
      CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  public static void injectGson(CancelYourTripActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
