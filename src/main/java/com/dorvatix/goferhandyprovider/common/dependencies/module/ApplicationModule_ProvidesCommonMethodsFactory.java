/*
 * Supplies CommonMethods through a Factory backed by ApplicationModule rather than
 * AppContainerModule. Every get() forwards to the static providesCommonMethods, which calls the
 * module's providesCommonMethods() and throws NullPointerException if it returns null. This class
 * itself keeps no CommonMethods instance between calls.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesCommonMethodsFactory implements Factory<CommonMethods> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesCommonMethodsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CommonMethods get() {
    return providesCommonMethods(module);
  }

  public static ApplicationModule_ProvidesCommonMethodsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesCommonMethodsFactory(module);
  }

  public static CommonMethods providesCommonMethods(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCommonMethods());
  }
}
