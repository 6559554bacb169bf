/*
 * Gives a MapTrackingViewModel its ApiExceptionHandler. injectMembers takes one value from the
 * held provider and writes it into the field through the static setter.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel;

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapTrackingViewModel_MembersInjector implements MembersInjector<MapTrackingViewModel> {
  private final Provider<ApiExceptionHandler> apiExceptionHandlerProvider;

  public MapTrackingViewModel_MembersInjector(
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider) {
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
  }

  public static MembersInjector<MapTrackingViewModel> create(
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider) {
    return new MapTrackingViewModel_MembersInjector(apiExceptionHandlerProvider);
  }

  @Override
  public void injectMembers(MapTrackingViewModel instance) {
    // A failing or null provider leaves the field unchanged and passes the exception to the
    // caller.
    injectApiExceptionHandler(instance, apiExceptionHandlerProvider.get());
  }

  public static void injectApiExceptionHandler(MapTrackingViewModel instance,
      ApiExceptionHandler apiExceptionHandler) {
    instance.apiExceptionHandler = apiExceptionHandler;
  }
}
