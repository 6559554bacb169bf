/*
 * Fills the commonMethods field of a GoferLocationTimeLineView from a Provider. injectMembers
 * fetches a value from the provider on each call and writes it straight into the field. This works
 * because a Kotlin lateinit property exposes its backing field.
 */
package com.dorvatix.goferhandyprovider.gofer.adapter;

import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoferLocationTimeLineView_MembersInjector implements MembersInjector<GoferLocationTimeLineView> {
  private final Provider<CommonMethods> commonMethodsProvider;

  public GoferLocationTimeLineView_MembersInjector(Provider<CommonMethods> commonMethodsProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<GoferLocationTimeLineView> create(Provider<CommonMethods> commonMethodsProvider) {
    return new GoferLocationTimeLineView_MembersInjector(commonMethodsProvider);
  }

  @Override
  public void injectMembers(GoferLocationTimeLineView instance) {
    // Each call makes one provider get, so injecting the same adapter twice overwrites the field.
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectCommonMethods(GoferLocationTimeLineView instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
