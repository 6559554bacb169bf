/*
 * Sets the single CommonMethods field of a ManageVehicleDocumentFragment from one provider;
 * injectMembers reads the provider when called and passes the value to the static setter, which
 * can also be called on its own.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles;

import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageVehicleDocumentFragment_MembersInjector implements MembersInjector<ManageVehicleDocumentFragment> {
  private final Provider<CommonMethods> commonMethodsProvider;

  public ManageVehicleDocumentFragment_MembersInjector(
      Provider<CommonMethods> commonMethodsProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<ManageVehicleDocumentFragment> create(
      Provider<CommonMethods> commonMethodsProvider) {
    return new ManageVehicleDocumentFragment_MembersInjector(commonMethodsProvider);
  }

  @Override
  public void injectMembers(ManageVehicleDocumentFragment instance) {
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  /**
   * Stores the value as given, with no null check, so a provider returning null leaves the
   * fragment with a null field.
   */
  public static void injectCommonMethods(ManageVehicleDocumentFragment instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
