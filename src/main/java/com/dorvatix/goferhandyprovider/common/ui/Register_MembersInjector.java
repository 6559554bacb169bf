/*
 * Fills the injectable fields of a Register activity through Dagger. create or the constructor
 * stores one Provider per field, and injectMembers pulls a value from each one and assigns it. The
 * base-class CommonMethods field is set first through BaseActivity_MembersInjector, and Register's
 * own fields follow. The static inject methods can also be called on their own to set a single
 * field.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Register_MembersInjector implements MembersInjector<Register> {
  /**
   * This provider feeds the base-class field, while commonMethodsProvider feeds Register's own
   * commonMethods. Both have the same type, so swapping them in a constructor call compiles
   * without any error.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  public Register_MembersInjector(Provider<CommonMethods> commonMethodProvider,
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

  public static MembersInjector<Register> create(
      Provider<CommonMethods> commonMethodProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<Gson> gsonProvider,
      Provider<CustomDialog> customDialogProvider) {
    return new Register_MembersInjector(commonMethodProvider, apiServiceProvider,
        sessionManagerProvider, commonMethodsProvider, gsonProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(Register instance) {
    // Each provider's get() is called once per injection. Whether the two CommonMethods fields end
    // up sharing one object depends on how those providers are scoped.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  /**
   * This is a plain field assignment, so Register's apiService must not be private for this class
   * to reach it.
   */
  public static void injectApiService(Register instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(Register instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(Register instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectGson(Register instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(Register instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
