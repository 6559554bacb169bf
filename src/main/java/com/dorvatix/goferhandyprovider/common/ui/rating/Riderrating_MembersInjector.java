/*
 * Fills a Riderrating screen's fields from six Dagger providers. Construction only stores the
 * providers. Each injectMembers call resolves them in turn: it first writes the base-class
 * CommonMethods field through BaseActivity_MembersInjector, then the ApiService, SessionManager,
 * the class's own CommonMethods, Gson and CustomDialog fields. The static setters are bare
 * assignments that can also be called one at a time.
 */
package com.dorvatix.goferhandyprovider.common.ui.rating;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Riderrating_MembersInjector implements MembersInjector<Riderrating> {
  /**
   * Feeds BaseActivity's field, while commonMethodsProvider feeds Riderrating's own commonMethods.
   * Since both have the same type, swapping them still compiles but fills the wrong fields.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  public Riderrating_MembersInjector(Provider<CommonMethods> commonMethodProvider,
      Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<Gson> gsonProvider,
      Provider<CustomDialog> customDialogProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
  }

  /**
   * Builds a new injector on each call. The injector holds no state beyond the six providers.
   */
  public static MembersInjector<Riderrating> create(Provider<CommonMethods> commonMethodProvider,
      Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<Gson> gsonProvider,
      Provider<CustomDialog> customDialogProvider) {
    return new Riderrating_MembersInjector(commonMethodProvider, apiServiceProvider, sessionManagerProvider, commonMethodsProvider, gsonProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(Riderrating instance) {
    // If a provider throws, the fields after it are left unset while the earlier ones keep their
    // values.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  public static void injectApiService(Riderrating instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(Riderrating instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(Riderrating instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  /**
   * Stores the Gson instance as given, with no configuration applied here.
   */
  public static void injectGson(Riderrating instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(Riderrating instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
