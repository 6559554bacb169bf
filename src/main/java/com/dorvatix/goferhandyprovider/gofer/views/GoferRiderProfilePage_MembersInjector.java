/*
 * Fills a GoferRiderProfilePage's injected fields from three providers each time injectMembers
 * runs. The base activity's commonMethod field is set first, through BaseActivity_MembersInjector.
 * The page's own sessionManager and commonMethods fields are set after it. The static create and
 * inject methods let a component build this injector or set one field at a time.
 */
package com.dorvatix.goferhandyprovider.gofer.views;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoferRiderProfilePage_MembersInjector implements MembersInjector<GoferRiderProfilePage> {
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Feeds the page's own commonMethods field, apart from commonMethodProvider, which feeds the
   * base class field. Whether both fields share an instance depends on what the two providers
   * return.
   */
  private final Provider<CommonMethods> commonMethodsProvider;

  public GoferRiderProfilePage_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<SessionManager> sessionManagerProvider, Provider<CommonMethods> commonMethodsProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<GoferRiderProfilePage> create(Provider<CommonMethods> commonMethodProvider, Provider<SessionManager> sessionManagerProvider, Provider<CommonMethods> commonMethodsProvider) {
    return new GoferRiderProfilePage_MembersInjector(commonMethodProvider, sessionManagerProvider, commonMethodsProvider);
  }

  @Override
  public void injectMembers(GoferRiderProfilePage instance) {
    // Each provider's get() is called once per injection, in this order: base class first, then
    // this class.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectSessionManager(GoferRiderProfilePage instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(GoferRiderProfilePage instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
