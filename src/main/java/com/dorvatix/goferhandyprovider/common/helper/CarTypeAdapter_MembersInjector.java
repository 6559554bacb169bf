/*
 * Fills the five @Inject fields of a CarTypeAdapter from their Providers under Dagger's
 * MembersInjector contract. The constructor and create only store the providers, so nothing is
 * resolved until injectMembers runs. injectMembers pulls one value from each provider and hands it
 * to the matching static setter. Each static setter can also be called alone to set a single
 * field.
 */
package com.dorvatix.goferhandyprovider.common.helper;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarTypeAdapter_MembersInjector implements MembersInjector<CarTypeAdapter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CustomDialog> customDialogProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Providers are kept instead of values, so every injection asks them again; whether that yields
   * a new or a shared instance depends on their scope.
   */
  public CarTypeAdapter_MembersInjector(Provider<SessionManager> sessionManagerProvider, Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<CustomDialog> customDialogProvider, Provider<Gson> gsonProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.customDialogProvider = customDialogProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CarTypeAdapter> create(Provider<SessionManager> sessionManagerProvider, Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<CustomDialog> customDialogProvider, Provider<Gson> gsonProvider) {
    return new CarTypeAdapter_MembersInjector(sessionManagerProvider, commonMethodsProvider, apiServiceProvider, customDialogProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CarTypeAdapter instance) {
    // Fields are set in declaration order, and no setter reads another field, so the order has no
    // effect on the result.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectSessionManager(CarTypeAdapter instance, SessionManager sessionManager) {
    // These are plain field writes, so each field must be visible to this package, and a repeated
    // injection replaces the earlier value.
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(CarTypeAdapter instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(CarTypeAdapter instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectCustomDialog(CarTypeAdapter instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  public static void injectGson(CarTypeAdapter instance, Gson gson) {
    instance.gson = gson;
  }
}
