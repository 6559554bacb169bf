/*
 * Dagger member injector for ImageCompressAsyncTask: it writes a SessionManager into the task's
 * sessionManager field. injectMembers takes a fresh value from the provider on every call. The
 * static injectSessionManager does the same assignment for callers that already hold an instance.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageCompressAsyncTask_MembersInjector implements MembersInjector<ImageCompressAsyncTask> {
  private final Provider<SessionManager> sessionManagerProvider;

  public ImageCompressAsyncTask_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ImageCompressAsyncTask> create(Provider<SessionManager> sessionManagerProvider) {
    return new ImageCompressAsyncTask_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(ImageCompressAsyncTask instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(ImageCompressAsyncTask instance, SessionManager sessionManager) {
    // Plain field assignment, so the field must stay visible from this package.
    instance.sessionManager = sessionManager;
  }
}
