/*
 * Fills a ProfileActivity's injected fields from four Dagger providers. The constructor or create
 * stores the providers, and injectMembers takes one value from each and writes it into the
 * activity. The first value goes through BaseActivity_MembersInjector.injectCommonMethod, so the
 * base-class field is set before the three profile-specific fields. The static inject methods can
 * also be called on their own to set a single field.
 */
package com.dorvatix.goferhandyprovider.common.ui.profile;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  /**
   * Feeds the field set by the base-class injector. commonMethodsProvider below feeds a separate
   * field of the same type, so the two are kept apart.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<CustomDialog> customDialogProvider;

  public ProfileActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.customDialogProvider = customDialogProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<CommonMethods> commonMethodProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider) {
    return new ProfileActivity_MembersInjector(commonMethodProvider, sessionManagerProvider, commonMethodsProvider, customDialogProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Each get() runs at injection time, once per field, so there are two CommonMethods lookups
    // per call. Whether they give the same object depends on the providers' bindings.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectSessionManager(ProfileActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(ProfileActivity instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectCustomDialog(ProfileActivity instance,
      CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
}
