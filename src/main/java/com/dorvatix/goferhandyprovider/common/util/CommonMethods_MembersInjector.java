package com.dorvatix.goferhandyprovider.common.util;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonMethods_MembersInjector implements MembersInjector<CommonMethods> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public CommonMethods_MembersInjector(Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CommonMethods> create(Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new CommonMethods_MembersInjector(sessionManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CommonMethods instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectSessionManager(CommonMethods instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(CommonMethods instance, Gson gson) {
    instance.gson = gson;
  }
}
