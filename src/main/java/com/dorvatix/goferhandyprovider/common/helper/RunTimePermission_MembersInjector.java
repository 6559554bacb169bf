/*
 * Sets the injected Context of a RunTimePermission under Dagger's MembersInjector contract. The
 * provider is read once per injectMembers call, and injectContext writes the field directly.
 */
package com.dorvatix.goferhandyprovider.common.helper;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunTimePermission_MembersInjector implements MembersInjector<RunTimePermission> {
  private final Provider<Context> contextProvider;

  public RunTimePermission_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<RunTimePermission> create(Provider<Context> contextProvider) {
    return new RunTimePermission_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(RunTimePermission instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(RunTimePermission instance, Context context) {
    // A repeated injection replaces the earlier context.
    instance.context = context;
  }
}
