/*
 * Sets on a ViewVehicleDocumentFragment the five @Inject fields it inherits from
 * ViewDriverDocumentFragment, using Dagger providers. injectMembers takes one value from each
 * provider and passes it to the static method for that field, which assigns it straight to the
 * lateinit field. Java can reach that field because the backing field of a lateinit property
 * shares the property's visibility. The inherited fields are assigned here directly, without going
 * through ViewDriverDocumentFragment_MembersInjector.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewVehicleDocumentFragment_MembersInjector implements MembersInjector<ViewVehicleDocumentFragment> {
  /**
   * Providers rather than values are kept, so the values are fetched from the providers each time
   * members are injected.
   */
  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  public ViewVehicleDocumentFragment_MembersInjector(Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
  }

  public static MembersInjector<ViewVehicleDocumentFragment> create(Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    // Builds the injector with the providers in constructor order.
    return new ViewVehicleDocumentFragment_MembersInjector(commonMethodsProvider, apiServiceProvider, sessionManagerProvider, gsonProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(ViewVehicleDocumentFragment instance) {
    // Each provider is asked only when its field is about to be set, one after another in field
    // order.
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  public static void injectCommonMethods(ViewVehicleDocumentFragment instance, CommonMethods commonMethods) {
    // Plain assignment with no null check; it replaces any earlier value.
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(ViewVehicleDocumentFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(ViewVehicleDocumentFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(ViewVehicleDocumentFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(ViewVehicleDocumentFragment instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
