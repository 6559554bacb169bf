/*
 * Dagger factory that builds a JsonResponse by calling AppContainerModule.providesJsonResponse. It
 * keeps no instance of its own, so every get() runs the module method again and yields a new
 * JsonResponse.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import com.dorvatix.goferhandyprovider.common.model.JsonResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContainerModule_ProvidesJsonResponseFactory implements Factory<JsonResponse> {
  private final AppContainerModule module;

  public AppContainerModule_ProvidesJsonResponseFactory(AppContainerModule module) {
    this.module = module;
  }

  @Override
  public JsonResponse get() {
    return providesJsonResponse(module);
  }

  public static AppContainerModule_ProvidesJsonResponseFactory create(AppContainerModule module) {
    return new AppContainerModule_ProvidesJsonResponseFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module returns null.
   */
  public static JsonResponse providesJsonResponse(AppContainerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesJsonResponse());
  }
}
