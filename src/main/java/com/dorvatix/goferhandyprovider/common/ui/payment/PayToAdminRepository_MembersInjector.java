/*
 * Dagger MembersInjector for PayToAdminRepository. injectMembers fetches an ApiService from the
 * stored provider on each call and writes it into the repository's apiService field through the
 * static injectApiService, which can also be called on its own.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment;

import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayToAdminRepository_MembersInjector implements MembersInjector<PayToAdminRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public PayToAdminRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PayToAdminRepository> create(Provider<ApiService> apiServiceProvider) {
    return new PayToAdminRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PayToAdminRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(PayToAdminRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
