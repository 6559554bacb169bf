/*
 * Sets the SessionManager and CommonMethods fields of a ManageVehicleAdapter. The providers are
 * stored at construction, through the constructor or create, and are read only when injectMembers
 * runs, so each injection takes whatever the providers return at that moment; the session manager
 * is written before the common methods.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageVehicleAdapter_MembersInjector implements MembersInjector<ManageVehicleAdapter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  public ManageVehicleAdapter_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<ManageVehicleAdapter> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    return new ManageVehicleAdapter_MembersInjector(sessionManagerProvider, commonMethodsProvider);
  }

  /**
   * The injector does not build the adapter; these two fields are filled only when this is called
   * on an already created instance.
   */
  @Override
  public void injectMembers(ManageVehicleAdapter instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectSessionManager(ManageVehicleAdapter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(ManageVehicleAdapter instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
