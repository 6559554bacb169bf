/*
 * Dagger member injector for SupportAdapter. It keeps one provider per injected field, and on
 * injectMembers it asks each provider for a value and writes it straight into the adapter's
 * sessionManager and commonMethods. The static inject methods set one field each, and create
 * builds an instance from the two providers.
 */
package com.dorvatix.goferhandyprovider.common.adapter;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportAdapter_MembersInjector implements MembersInjector<SupportAdapter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  public SupportAdapter_MembersInjector(Provider<SessionManager> sessionManagerProvider, Provider<CommonMethods> commonMethodsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<SupportAdapter> create(Provider<SessionManager> sessionManagerProvider, Provider<CommonMethods> commonMethodsProvider) {
    return new SupportAdapter_MembersInjector(sessionManagerProvider, commonMethodsProvider);
  }

  @Override
  public void injectMembers(SupportAdapter instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  /**
   * A direct write works because a lateinit property's backing field has the setter's visibility,
   * which here is public.
   */
  public static void injectSessionManager(SupportAdapter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(SupportAdapter instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
