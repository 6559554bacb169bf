/*
 * Fills the injected fields of GoferRequestAcceptActivity from Dagger providers. injectMembers
 * takes one instance from each provider per call. It assigns the base class's CommonMethods first
 * through BaseActivity_MembersInjector, then the activity's own fields. Each static inject method
 * assigns a single field and can be used on its own.
 */
package com.dorvatix.goferhandyprovider.gofer.views;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialog;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoferRequestAcceptActivity_MembersInjector implements MembersInjector<GoferRequestAcceptActivity> {
  /**
   * Two CommonMethods providers are kept: this one feeds the base-class field, and
   * commonMethodsProvider feeds the activity's own commonMethods field, so each field holds
   * whatever its provider returns.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RuntimePermissionDialog> runtimePermissionDialogProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomDialog> customDialogProvider;

  public GoferRequestAcceptActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<SessionManager> sessionManagerProvider, Provider<RuntimePermissionDialog> runtimePermissionDialogProvider, Provider<CommonMethods> commonMethodsProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.runtimePermissionDialogProvider = runtimePermissionDialogProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.gsonProvider = gsonProvider;
    this.customDialogProvider = customDialogProvider;
  }

  /**
   * Same argument order as the constructor; swapping the two CommonMethods providers would still
   * compile but would swap which field each feeds.
   */
  public static MembersInjector<GoferRequestAcceptActivity> create(Provider<CommonMethods> commonMethodProvider, Provider<SessionManager> sessionManagerProvider, Provider<RuntimePermissionDialog> runtimePermissionDialogProvider, Provider<CommonMethods> commonMethodsProvider, Provider<Gson> gsonProvider, Provider<CustomDialog> customDialogProvider) {
    return new GoferRequestAcceptActivity_MembersInjector(commonMethodProvider, sessionManagerProvider, runtimePermissionDialogProvider, commonMethodsProvider, gsonProvider, customDialogProvider);
  }

  /**
   * Called from onCreate through appComponent.inject, before any injected field is read.
   */
  @Override
  public void injectMembers(GoferRequestAcceptActivity instance) {
    // The base-class member is set before the subclass's fields.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectRuntimePermissionDialog(instance, runtimePermissionDialogProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  /**
   * These are direct field writes, so the activity's injected fields must stay visible to this
   * class.
   */
  public static void injectSessionManager(GoferRequestAcceptActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectRuntimePermissionDialog(GoferRequestAcceptActivity instance, RuntimePermissionDialog runtimePermissionDialog) {
    instance.runtimePermissionDialog = runtimePermissionDialog;
  }

  public static void injectCommonMethods(GoferRequestAcceptActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectGson(GoferRequestAcceptActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCustomDialog(GoferRequestAcceptActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
