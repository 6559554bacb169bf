/*
 * Fills seven dependency fields of a CallProcessingActivity from seven providers. injectMembers
 * first passes one CommonMethods value to BaseActivity_MembersInjector.injectCommonMethod. It then
 * sets this class's own fields through public static setters in a fixed order. The setters only
 * assign fields, so each can be used alone, and the injector holds nothing but its providers.
 */
package com.dorvatix.goferhandyprovider.common.voip;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallProcessingActivity_MembersInjector implements MembersInjector<CallProcessingActivity> {
  /**
   * There are two providers of the same type, CommonMethods. This one feeds the base-activity
   * setter, and commonMethodsProvider feeds this class's own commonMethods field. Whether both
   * yield the same object depends on how that binding is scoped.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CustomDialog> customDialogProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RuntimePermissionDialog> runtimePermissionDialogProvider;

  /**
   * commonMethodProvider and commonMethodsProvider share a type. Swapping them in a call still
   * compiles, but it silently changes which provider fills which field.
   */
  public CallProcessingActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider,
      Provider<CustomDialog> customDialogProvider, Provider<Gson> gsonProvider,
      Provider<RuntimePermissionDialog> runtimePermissionDialogProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.customDialogProvider = customDialogProvider;
    this.gsonProvider = gsonProvider;
    this.runtimePermissionDialogProvider = runtimePermissionDialogProvider;
  }

  public static MembersInjector<CallProcessingActivity> create(
      Provider<CommonMethods> commonMethodProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider,
      Provider<CustomDialog> customDialogProvider, Provider<Gson> gsonProvider,
      Provider<RuntimePermissionDialog> runtimePermissionDialogProvider) {
    return new CallProcessingActivity_MembersInjector(commonMethodProvider, sessionManagerProvider, commonMethodsProvider, apiServiceProvider, customDialogProvider, gsonProvider, runtimePermissionDialogProvider);
  }

  @Override
  public void injectMembers(CallProcessingActivity instance) {
    // The base setter runs first, so a throw from commonMethodProvider.get() leaves every field
    // below unset by this call.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
    injectGson(instance, gsonProvider.get());
    // This is the last step. If any earlier provider throws, the runtime permission dialog is not
    // injected.
    injectRuntimePermissionDialog(instance, runtimePermissionDialogProvider.get());
  }

  public static void injectSessionManager(CallProcessingActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(CallProcessingActivity instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(CallProcessingActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectCustomDialog(CallProcessingActivity instance,
      CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  public static void injectGson(CallProcessingActivity instance, Gson gson) {
    // The Gson instance is stored as given, with no copy and no null check. A null instance throws
    // NullPointerException on assignment.
    instance.gson = gson;
  }

  public static void injectRuntimePermissionDialog(CallProcessingActivity instance,
      RuntimePermissionDialog runtimePermissionDialog) {
    instance.runtimePermissionDialog = runtimePermissionDialog;
  }
}
