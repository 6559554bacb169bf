/*
 * Assigns an ApiService, a SessionManager and a CommonMethods to the fields of a
 * MyFirebaseInstanceIDService. The three providers are held from construction. injectMembers pulls
 * one value from each and passes it to the matching static setter, in this order: apiService,
 * sessionManager, commonMethods. The setters only write the field, so any one of them can be used
 * alone to inject a single dependency.
 */
package com.dorvatix.goferhandyprovider.common.pushnotification;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseInstanceIDService_MembersInjector implements MembersInjector<MyFirebaseInstanceIDService> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  public MyFirebaseInstanceIDService_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<MyFirebaseInstanceIDService> create(
      Provider<ApiService> apiServiceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    return new MyFirebaseInstanceIDService_MembersInjector(apiServiceProvider, sessionManagerProvider, commonMethodsProvider);}

  @Override
  public void injectMembers(MyFirebaseInstanceIDService instance) {
    // Each provider is queried just as its field is set. If a get() throws, the fields set before
    // it are already filled and the later ones keep their previous values.
    injectApiService(instance, apiServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  /**
   * Writes straight to the field with no null check, so passing null leaves the field null.
   */
  public static void injectApiService(MyFirebaseInstanceIDService instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(MyFirebaseInstanceIDService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(MyFirebaseInstanceIDService instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
