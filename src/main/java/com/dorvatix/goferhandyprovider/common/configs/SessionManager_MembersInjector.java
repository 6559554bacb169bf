/*
 * Sets the SharedPreferences field of a SessionManager under Dagger's MembersInjector contract.
 * create wraps a provider; injectMembers asks that provider for an instance on every call and
 * hands it to injectSharedPreferences, which writes the field.
 */
package com.dorvatix.goferhandyprovider.common.configs;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionManager_MembersInjector implements MembersInjector<SessionManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SessionManager_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SessionManager> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SessionManager_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SessionManager instance) {
    // The provider is asked on each injection, so whether instances are shared depends on the
    // provider's binding scope.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(SessionManager instance, SharedPreferences sharedPreferences) {
    // Writes the field directly, so sharedPreferences must not be private in SessionManager.
    instance.sharedPreferences = sharedPreferences;
  }
}
