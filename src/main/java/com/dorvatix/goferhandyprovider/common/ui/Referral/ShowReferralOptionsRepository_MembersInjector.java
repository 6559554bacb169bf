/*
 * Sets the ApiService field of a ShowReferralOptionsRepository from a Dagger Provider. create and
 * the constructor only store the provider, and injectMembers asks it for a value and passes it to
 * the static injectApiService.
 */
package com.dorvatix.goferhandyprovider.common.ui.Referral;

import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowReferralOptionsRepository_MembersInjector implements MembersInjector<ShowReferralOptionsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ShowReferralOptionsRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ShowReferralOptionsRepository> create(Provider<ApiService> apiServiceProvider) {
    return new ShowReferralOptionsRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ShowReferralOptionsRepository instance) {
    // A value is fetched on every call, so injecting the same repository twice replaces its
    // apiService with whatever the provider returns the second time.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ShowReferralOptionsRepository instance, ApiService apiService) {
    // Writes the package-visible field directly, so the repository must keep apiService
    // non-private and non-final.
    instance.apiService = apiService;
  }
}
