/*
 * Fills a LocationListenerCheck's dependencies. The CommonMethods value is set through
 * BaseActivity_MembersInjector.injectCommonMethod, while SessionManager is assigned by this
 * class's own static method. create and the constructor only store the two providers, and nothing
 * is fetched until injectMembers runs.
 */
package com.dorvatix.goferhandyprovider.google.locationmanager;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationListenerCheck_MembersInjector implements MembersInjector<LocationListenerCheck> {
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LocationListenerCheck_MembersInjector(Provider<CommonMethods> commonMethodProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<LocationListenerCheck> create(
      Provider<CommonMethods> commonMethodProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LocationListenerCheck_MembersInjector(commonMethodProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(LocationListenerCheck instance) {
    // commonMethod is assigned by BaseActivity_MembersInjector's static helper rather than by a
    // setter in this class, so that helper must accept a LocationListenerCheck instance.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(LocationListenerCheck instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
