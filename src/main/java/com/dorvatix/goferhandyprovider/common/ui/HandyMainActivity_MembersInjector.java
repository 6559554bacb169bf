/*
 * Injects all dependencies of a HandyMainActivity, including the commonMethod field inherited from
 * BaseActivity. Seven providers are stored when the injector is created. injectMembers sets the
 * inherited field through BaseActivity_MembersInjector, then fills sessionManager, commonMethods,
 * apiService, gson, customDialog and runTimePermission through the static setters. Each provider
 * is read once per injection, in that order. The two CommonMethods providers are kept apart
 * because they feed two different fields of the same type.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.helper.RunTimePermission;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandyMainActivity_MembersInjector implements MembersInjector<HandyMainActivity> {
  /**
   * Source for the inherited BaseActivity field commonMethod only.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Source for the activity's own commonMethods field. It has the same type as
   * commonMethodProvider, so a swap in the constructor arguments would still compile but fill the
   * wrong field.
   */
  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  /**
   * The only provider here that no other injector in this package uses; it feeds the
   * runTimePermission field.
   */
  private final Provider<RunTimePermission> runTimePermissionProvider;

  public HandyMainActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider,
      Provider<RunTimePermission> runTimePermissionProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
    this.runTimePermissionProvider = runTimePermissionProvider;
  }

  public static MembersInjector<HandyMainActivity> create(
      Provider<CommonMethods> commonMethodProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider,
      Provider<RunTimePermission> runTimePermissionProvider) {
    return new HandyMainActivity_MembersInjector(commonMethodProvider, sessionManagerProvider, commonMethodsProvider, apiServiceProvider, gsonProvider, customDialogProvider, runTimePermissionProvider);}

  @Override
  public void injectMembers(HandyMainActivity instance) {
    // The inherited field is set first through the base injector, so the BaseActivity part is
    // filled before any HandyMainActivity field.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
    // Set last, so if an earlier get() throws, this field keeps its previous value.
    injectRunTimePermission(instance, runTimePermissionProvider.get());
  }

  public static void injectSessionManager(HandyMainActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(HandyMainActivity instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(HandyMainActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectGson(HandyMainActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(HandyMainActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  /**
   * Writes the field directly; nothing here requests or checks any permission.
   */
  public static void injectRunTimePermission(HandyMainActivity instance,
      RunTimePermission runTimePermission) {
    instance.runTimePermission = runTimePermission;
  }
}
