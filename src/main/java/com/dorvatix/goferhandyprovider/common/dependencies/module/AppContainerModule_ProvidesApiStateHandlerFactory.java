/*
 * Adapts AppContainerModule.providesApiStateHandler() into a Factory for a MutableLiveData of
 * ApiStateHandler. get() forwards to the static helper, which calls the module once per request
 * and rejects a null result.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import androidx.lifecycle.MutableLiveData;

import com.dorvatix.goferhandyprovider.common.respository.ApiStateHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContainerModule_ProvidesApiStateHandlerFactory implements Factory<MutableLiveData<ApiStateHandler>> {
  private final AppContainerModule module;

  public AppContainerModule_ProvidesApiStateHandlerFactory(AppContainerModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<ApiStateHandler> get() {
    return providesApiStateHandler(module);
  }

  public static AppContainerModule_ProvidesApiStateHandlerFactory create(AppContainerModule module) {
    return new AppContainerModule_ProvidesApiStateHandlerFactory(module);
  }

  public static MutableLiveData<ApiStateHandler> providesApiStateHandler(AppContainerModule instance) {
    // Whether callers share one LiveData depends on the module method, since nothing is stored
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesApiStateHandler());
  }
}
