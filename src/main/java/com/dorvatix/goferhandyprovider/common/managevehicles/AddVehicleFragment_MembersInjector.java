/*
 * Fills the dependency fields of an AddVehicleFragment from five Dagger providers. The constructor
 * or the static create factory only stores the providers. injectMembers asks each provider for a
 * value when it runs and hands that value to one static setter per field, in a fixed order. The
 * setters write the fragment's fields directly, so those fields must be visible from this package,
 * and any setter can also be called alone to fill a single field.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVehicleFragment_MembersInjector implements MembersInjector<AddVehicleFragment> {
  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  public AddVehicleFragment_MembersInjector(Provider<CommonMethods> commonMethodsProvider,
      Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
  }

  public static MembersInjector<AddVehicleFragment> create(
      Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider,
      Provider<CustomDialog> customDialogProvider) {
    return new AddVehicleFragment_MembersInjector(commonMethodsProvider, apiServiceProvider, sessionManagerProvider, gsonProvider, customDialogProvider);
  }

  /**
   * Every call fetches fresh values from all five providers, so injecting the same fragment twice
   * overwrites each field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(AddVehicleFragment instance) {
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  /**
   * Static, in the same way DocumentDetails_MembersInjector reuses BaseActivity_MembersInjector's
   * setter, so another injector can set this one field without an instance of this class; the
   * value is stored as given, null included.
   */
  public static void injectCommonMethods(AddVehicleFragment instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(AddVehicleFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(AddVehicleFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(AddVehicleFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(AddVehicleFragment instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
