/*
 * Fills the injectable fields of a ResetPassword activity through Dagger. The six providers are
 * stored at construction, and injectMembers pulls one value from each provider and assigns it. The
 * inherited CommonMethods field is set first, through BaseActivity_MembersInjector, and
 * ResetPassword's own fields follow. The static inject methods let a caller set any single field
 * directly.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPassword_MembersInjector implements MembersInjector<ResetPassword> {
  /**
   * This provider is the source for the base-class field, and commonMethodsProvider is the source
   * for ResetPassword's own field. Because both have the same type, the compiler cannot catch them
   * being passed in the wrong order.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  public ResetPassword_MembersInjector(Provider<CommonMethods> commonMethodProvider,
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

  public static MembersInjector<ResetPassword> create(
      Provider<CommonMethods> commonMethodProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<Gson> gsonProvider,
      Provider<CustomDialog> customDialogProvider) {
    // create only forwards its arguments to the constructor in the same order.
    return new ResetPassword_MembersInjector(commonMethodProvider, apiServiceProvider,
        sessionManagerProvider, commonMethodsProvider, gsonProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(ResetPassword instance) {
    // The base-class field is set before the subclass fields. Each provider is asked once per
    // injectMembers call.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  /**
   * This direct assignment needs ResetPassword's apiService to be reachable from this package, so
   * it must not be private.
   */
  public static void injectApiService(ResetPassword instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(ResetPassword instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(ResetPassword instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectGson(ResetPassword instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(ResetPassword instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
