/*
 * Field-injects a CommonMethods into a ManageDocumentsAdapter. create and the constructor only
 * store the Provider. injectMembers draws a value from it and passes that value to the static
 * injectCommonMethods, which writes it straight into the adapter's commonMethods field.
 */
package com.dorvatix.goferhandyprovider.common.adapter;

import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageDocumentsAdapter_MembersInjector implements
    MembersInjector<ManageDocumentsAdapter> {
  private final Provider<CommonMethods> commonMethodsProvider;

  public ManageDocumentsAdapter_MembersInjector(
      Provider<CommonMethods> commonMethodsProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<ManageDocumentsAdapter> create(
      Provider<CommonMethods> commonMethodsProvider) {
    return new ManageDocumentsAdapter_MembersInjector(commonMethodsProvider);
  }

  @Override
  public void injectMembers(ManageDocumentsAdapter instance) {
    // Each call draws from the Provider again, so a repeat injection replaces the earlier value.
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectCommonMethods(ManageDocumentsAdapter instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
