/*
 * Fills the five @Inject fields of a YearAdapter from Dagger providers. injectMembers takes one
 * value from each provider, in the order apiService, sessionManager, commonMethods, gson and
 * customDialog, and passes it to that field's static inject method, which assigns the lateinit
 * field directly. The static methods are public, so a single field can be set without the others.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearAdapter_MembersInjector implements MembersInjector<YearAdapter> {
  /**
   * Each field keeps a provider, so get() is called at each injection rather than once when the
   * injector is built.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  public YearAdapter_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<CommonMethods> commonMethodsProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
  }

  /**
   * Builds the injector; the arguments follow the constructor's order.
   */
  public static MembersInjector<YearAdapter> create(Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<CommonMethods> commonMethodsProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    return new YearAdapter_MembersInjector(apiServiceProvider, sessionManagerProvider, commonMethodsProvider, gsonProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(YearAdapter instance) {
    // Each provider is asked exactly once per call.
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  public static void injectApiService(YearAdapter instance, ApiService apiService) {
    // Assigns directly to the lateinit backing field, which Kotlin exposes to Java with the
    // property's own visibility; any earlier value is replaced.
    instance.apiService = apiService;
  }

  public static void injectSessionManager(YearAdapter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(YearAdapter instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectGson(YearAdapter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(YearAdapter instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
