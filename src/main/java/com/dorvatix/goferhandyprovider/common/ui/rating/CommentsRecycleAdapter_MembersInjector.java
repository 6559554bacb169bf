/*
 * Sets a CommentsRecycleAdapter's sessionManager and commonMethods fields from two Dagger
 * providers. The providers are held from construction, and injectMembers fetches one value from
 * each on every call. The adapter is filled directly, with no base-class injector step.
 */
package com.dorvatix.goferhandyprovider.common.ui.rating;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsRecycleAdapter_MembersInjector implements MembersInjector<CommentsRecycleAdapter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  public CommentsRecycleAdapter_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<CommentsRecycleAdapter> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    return new CommentsRecycleAdapter_MembersInjector(sessionManagerProvider, commonMethodsProvider);
  }

  @Override
  public void injectMembers(CommentsRecycleAdapter instance) {
    // The adapter must be injected before its code reads these fields. Until then they hold
    // whatever the adapter set them to.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectSessionManager(CommentsRecycleAdapter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * A plain assignment, so calling it again replaces the earlier value.
   */
  public static void injectCommonMethods(CommentsRecycleAdapter instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
