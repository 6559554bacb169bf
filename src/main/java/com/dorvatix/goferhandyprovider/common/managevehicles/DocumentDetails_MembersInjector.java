/*
 * Fills the two CommonMethods fields of a DocumentDetails screen from two separate providers.
 * injectMembers first sets the base activity's field through BaseActivity_MembersInjector's static
 * setter and then this class's own commonMethods field, so the two fields may hold different
 * instances.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles;

import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentDetails_MembersInjector implements MembersInjector<DocumentDetails> {
  private final Provider<CommonMethods> commonMethodProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  public DocumentDetails_MembersInjector(Provider<CommonMethods> commonMethodProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    this.commonMethodProvider = commonMethodProvider;
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<DocumentDetails> create(
      Provider<CommonMethods> commonMethodProvider,
      Provider<CommonMethods> commonMethodsProvider) {
    return new DocumentDetails_MembersInjector(commonMethodProvider, commonMethodsProvider);
  }

  @Override
  public void injectMembers(DocumentDetails instance) {
    BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  /**
   * Writes only the field declared in DocumentDetails; the inherited field is left to the base
   * injector's setter.
   */
  public static void injectCommonMethods(DocumentDetails instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }
}
