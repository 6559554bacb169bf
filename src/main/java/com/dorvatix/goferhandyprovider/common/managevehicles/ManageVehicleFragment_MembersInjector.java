/*
 * Fills five dependency fields of a ManageVehicleFragment: CommonMethods, ApiService,
 * SessionManager, Gson and CustomDialog. create and the constructor only store the providers.
 * Values are fetched from them when injectMembers runs, and each value is passed to a static
 * setter that writes the matching fragment field. The setters are public and static, so one field
 * can be set without the whole injector.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageVehicleFragment_MembersInjector implements MembersInjector<ManageVehicleFragment> {
  /**
   * Each provider field is final and set once in the constructor, so an injector instance always
   * draws from the same five providers.
   */
  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  public ManageVehicleFragment_MembersInjector(Provider<CommonMethods> commonMethodsProvider,
      Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
  }

  public static MembersInjector<ManageVehicleFragment> create(
      Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider,
      Provider<CustomDialog> customDialogProvider) {
    return new ManageVehicleFragment_MembersInjector(commonMethodsProvider, apiServiceProvider, sessionManagerProvider, gsonProvider, customDialogProvider);
  }

  /**
   * Fields are filled in the order listed; each call re-reads all five providers, so calling it
   * again replaces every field with whatever the providers now return.
   */
  @Override
  public void injectMembers(ManageVehicleFragment instance) {
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  public static void injectCommonMethods(ManageVehicleFragment instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(ManageVehicleFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(ManageVehicleFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(ManageVehicleFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Like the other setters it only assigns the reference; it does not show or configure the
   * dialog.
   */
  public static void injectCustomDialog(ManageVehicleFragment instance,
      CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
