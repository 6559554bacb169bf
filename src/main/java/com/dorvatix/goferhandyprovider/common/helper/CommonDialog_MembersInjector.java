/*
 * Sets the two injected fields of a CommonDialog: the commonMethod field it inherits from
 * BaseActivity, through BaseActivity_MembersInjector's static setter, and its own sessionManager.
 * The providers are only stored until injectMembers, which reads each one once per call.
 */
package com.dorvatix.goferhandyprovider.common.helper;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonDialog_MembersInjector implements MembersInjector<CommonDialog> {
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CommonDialog_MembersInjector(Provider<CommonMethods> commonMethodProvider, Provider<SessionManager> sessionManagerProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CommonDialog> create(Provider<CommonMethods> commonMethodProvider, Provider<SessionManager> sessionManagerProvider) {
    return new CommonDialog_MembersInjector(commonMethodProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(CommonDialog instance) {
    // The inherited field is set first, by the base class's injector, and then this class's own
    // field, so every call sets both.
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(CommonDialog instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
