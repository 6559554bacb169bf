/*
 * Gives a LocationService its SessionManager and CommonMethods. Both providers are stored at
 * construction. injectMembers fetches the session manager first and the common methods second,
 * assigning each through a static setter that writes the field and nothing else.
 */
package com.dorvatix.goferhandyprovider.common.service;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  public LocationService_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<LocationService> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    return new LocationService_MembersInjector(sessionManagerProvider, commonMethodsProvider);}

  @Override
  public void injectMembers(LocationService instance) {
    // The fields must be set before the service logic reads them, or those reads see unset fields.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectSessionManager(LocationService instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Plain field assignment with no validation, so a null argument is stored as null.
   */
  public static void injectCommonMethods(LocationService instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
