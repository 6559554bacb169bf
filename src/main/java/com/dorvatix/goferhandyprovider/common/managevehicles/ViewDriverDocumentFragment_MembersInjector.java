/*
 * Sets the five @Inject fields of a ViewDriverDocumentFragment from Dagger providers.
 * injectMembers asks each provider once and hands the value to the matching static inject method,
 * which assigns the field directly. Java can do this because a Kotlin lateinit property exposes
 * its backing field with the property's own visibility. The static methods can also be called
 * alone to set a single field.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewDriverDocumentFragment_MembersInjector implements MembersInjector<ViewDriverDocumentFragment> {
  /**
   * The provider is kept rather than its value, so every injectMembers call asks for the value
   * again.
   */
  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  public ViewDriverDocumentFragment_MembersInjector(Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
  }

  /**
   * Factory that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<ViewDriverDocumentFragment> create(Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    return new ViewDriverDocumentFragment_MembersInjector(commonMethodsProvider, apiServiceProvider, sessionManagerProvider, gsonProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(ViewDriverDocumentFragment instance) {
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  public static void injectCommonMethods(ViewDriverDocumentFragment instance, CommonMethods commonMethods) {
    // Overwrites whatever the field held, so a second injection replaces the earlier instance.
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(ViewDriverDocumentFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(ViewDriverDocumentFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(ViewDriverDocumentFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(ViewDriverDocumentFragment instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
