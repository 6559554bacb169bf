/*
 * Supplies a MyFirebaseMessagingService with its SessionManager, CommonMethods and Gson. The
 * providers are captured by the constructor or by create. injectMembers fetches one object from
 * each provider in that order and assigns it through the static inject methods, which only set the
 * field and can be reused to set one dependency by hand.
 */
package com.dorvatix.goferhandyprovider.common.pushnotification;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<Gson> gsonProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<Gson> gsonProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<SessionManager> sessionManagerProvider, Provider<CommonMethods> commonMethodsProvider,
      Provider<Gson> gsonProvider) {
    return new MyFirebaseMessagingService_MembersInjector(sessionManagerProvider, commonMethodsProvider, gsonProvider);}

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Injection has to happen before the service reads any of these fields; until then they hold
    // whatever value the class itself gave them.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectSessionManager(MyFirebaseMessagingService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(MyFirebaseMessagingService instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  /**
   * The Gson object comes from whatever binding the graph has for Gson; this method does not
   * configure it.
   */
  public static void injectGson(MyFirebaseMessagingService instance, Gson gson) {
    instance.gson = gson;
  }
}
