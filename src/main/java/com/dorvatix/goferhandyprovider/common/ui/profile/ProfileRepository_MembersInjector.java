/*
 * Sets a ProfileRepository's apiService field from a Dagger provider. create or the constructor
 * keeps the provider, and each injectMembers call asks it for a value and assigns it.
 */
package com.dorvatix.goferhandyprovider.common.ui.profile;

import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileRepository_MembersInjector implements MembersInjector<ProfileRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ProfileRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ProfileRepository> create(Provider<ApiService> apiServiceProvider) {
    return new ProfileRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ProfileRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static, so a caller can set the field directly without a provider. No null check is made.
   */
  public static void injectApiService(ProfileRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
