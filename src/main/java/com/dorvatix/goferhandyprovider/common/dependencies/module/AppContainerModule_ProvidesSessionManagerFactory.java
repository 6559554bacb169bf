/*
 * Dagger factory for SessionManager. Each get() calls AppContainerModule.providesSessionManager,
 * which constructs a new SessionManager, so this factory holds no shared session of its own.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContainerModule_ProvidesSessionManagerFactory implements Factory<SessionManager> {
  private final AppContainerModule module;

  public AppContainerModule_ProvidesSessionManagerFactory(AppContainerModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return providesSessionManager(module);
  }

  public static AppContainerModule_ProvidesSessionManagerFactory create(AppContainerModule module) {
    return new AppContainerModule_ProvidesSessionManagerFactory(module);
  }

  /**
   * Static form for callers that already hold the module; a null from the module ends in a
   * NullPointerException.
   */
  public static SessionManager providesSessionManager(AppContainerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSessionManager());
  }
}
