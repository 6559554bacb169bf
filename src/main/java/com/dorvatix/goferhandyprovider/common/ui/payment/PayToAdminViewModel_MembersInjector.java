/*
 * Dagger MembersInjector for PayToAdminViewModel. It stores providers for an ApiExceptionHandler
 * and a PayToAdminRepository. injectMembers takes one value from each provider and writes it
 * straight into the view model's fields through the static setters, so those fields must stay
 * visible to this class.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment;

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayToAdminViewModel_MembersInjector implements MembersInjector<PayToAdminViewModel> {
  private final Provider<ApiExceptionHandler> apiExceptionHandlerProvider;

  private final Provider<PayToAdminRepository> payToAdminRepositoryProvider;

  public PayToAdminViewModel_MembersInjector(Provider<ApiExceptionHandler> apiExceptionHandlerProvider, Provider<PayToAdminRepository> payToAdminRepositoryProvider) {
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
    this.payToAdminRepositoryProvider = payToAdminRepositoryProvider;
  }

  public static MembersInjector<PayToAdminViewModel> create(Provider<ApiExceptionHandler> apiExceptionHandlerProvider, Provider<PayToAdminRepository> payToAdminRepositoryProvider) {
    return new PayToAdminViewModel_MembersInjector(apiExceptionHandlerProvider, payToAdminRepositoryProvider);
  }

  @Override
  public void injectMembers(PayToAdminViewModel instance) {
    // The exception handler is assigned before the repository. Each get() may return a new or a
    // shared instance, depending on how the provider is scoped.
    injectApiExceptionHandler(instance, apiExceptionHandlerProvider.get());
    injectPayToAdminRepository(instance, payToAdminRepositoryProvider.get());
  }

  public static void injectApiExceptionHandler(PayToAdminViewModel instance, ApiExceptionHandler apiExceptionHandler) {
    instance.apiExceptionHandler = apiExceptionHandler;
  }

  public static void injectPayToAdminRepository(PayToAdminViewModel instance, PayToAdminRepository payToAdminRepository) {
    instance.payToAdminRepository = payToAdminRepository;
  }
}
