/*
 * Injects SplashActivity with two CommonMethods values, a session manager and an API service from
 * Dagger Providers. create and the constructor only keep the providers. injectMembers fetches each
 * value once per call and assigns it, setting BaseActivity's commonMethod through
 * BaseActivity_MembersInjector before the fields SplashActivity declares.
 */
package com.dorvatix.goferhandyprovider.common.ui;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Feeds BaseActivity's commonMethod. commonMethodsProvider, the last constructor argument, feeds
   * SplashActivity's own commonMethods. Both have the same type, so passing them in swapped order
   * would compile unnoticed.
   */
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  public SplashActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider, Provider<CommonMethods> commonMethodsProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<CommonMethods> commonMethodProvider, Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider, Provider<CommonMethods> commonMethodsProvider) {
    return new SplashActivity_MembersInjector(commonMethodProvider, sessionManagerProvider, apiServiceProvider, commonMethodsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    // The activity's own commonMethods is set last, after the API service. The sign-in injectors
    // instead set it right after the base field.
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectSessionManager(SplashActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectApiService(SplashActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectCommonMethods(SplashActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
