/*
 * Populates four injected fields of a TrackingService: CommonMethods, CustomDialog, Gson and
 * SessionManager. create and the constructor only capture the providers. injectMembers then calls
 * get on each provider in that fixed order and hands each result to the matching static setter,
 * which writes one field directly. The static setters also let a caller set a single field without
 * a provider.
 */
package com.dorvatix.goferhandyprovider.google.locationmanager;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackingService_MembersInjector implements MembersInjector<TrackingService> {
  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<CustomDialog> customDialogProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public TrackingService_MembersInjector(Provider<CommonMethods> commonMethodsProvider,
      Provider<CustomDialog> customDialogProvider, Provider<Gson> gsonProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
    this.customDialogProvider = customDialogProvider;
    this.gsonProvider = gsonProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TrackingService> create(
      Provider<CommonMethods> commonMethodsProvider,
      Provider<CustomDialog> customDialogProvider, Provider<Gson> gsonProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TrackingService_MembersInjector(commonMethodsProvider, customDialogProvider, gsonProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(TrackingService instance) {
    // Values are fetched at injection time. Whether each service gets a new Gson or CustomDialog
    // depends on how those providers are scoped.
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectCommonMethods(TrackingService instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectCustomDialog(TrackingService instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  /**
   * The field is written directly from this class in the same package, so it cannot be private in
   * TrackingService.
   */
  public static void injectGson(TrackingService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSessionManager(TrackingService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
