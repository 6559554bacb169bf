/*
 * Injects CommonMethods and SessionManager into a GetDirectionData instance by writing its fields
 * directly. create and the constructor only store the two providers. injectMembers asks each
 * provider for a value at injection time and passes it to the matching static setter. Either
 * setter can also be called alone to set one field without the other.
 */
package com.dorvatix.goferhandyprovider.google.direction;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDirectionData_MembersInjector implements MembersInjector<GetDirectionData> {
  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public GetDirectionData_MembersInjector(Provider<CommonMethods> commonMethodsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GetDirectionData> create(
      Provider<CommonMethods> commonMethodsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GetDirectionData_MembersInjector(commonMethodsProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(GetDirectionData instance) {
    // Each provider is queried on every injectMembers call, so whether instances share a value
    // depends on how the providers are scoped.
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectCommonMethods(GetDirectionData instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectSessionManager(GetDirectionData instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
