/*
 * Fills the dependencies of a SigninActivity from Dagger Providers: common helpers, the API
 * service, the session manager, Gson and a custom dialog. create and the constructor only store
 * the providers. injectMembers fetches each value and assigns it in a fixed order. It sets the
 * field declared on BaseActivity first, through BaseActivity_MembersInjector, and then the fields
 * SigninActivity declares itself. The static setters write package-visible fields directly and can
 * be reused by other injection code.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SigninActivity_MembersInjector implements MembersInjector<SigninActivity> {
  /**
   * Feeds the commonMethod field inherited from BaseActivity. commonMethodsProvider below feeds
   * SigninActivity's own commonMethods field. Both have type CommonMethods, so passing them to the
   * constructor in swapped order would compile unnoticed.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  public SigninActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
  }

  public static MembersInjector<SigninActivity> create(Provider<CommonMethods> commonMethodProvider, Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    return new SigninActivity_MembersInjector(commonMethodProvider, commonMethodsProvider, apiServiceProvider, sessionManagerProvider, gsonProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(SigninActivity instance) {
    // The inherited field is set through BaseActivity_MembersInjector, because this class has no
    // setter of its own for it.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  /**
   * Replaces whatever commonMethods already holds and does not check for null.
   */
  public static void injectCommonMethods(SigninActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(SigninActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(SigninActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(SigninActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(SigninActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
