/*
 * Fills a ProfileViewModel's four injected fields from Dagger providers. The providers are stored
 * once, at construction. Each injectMembers call then asks every provider for a value and passes
 * it to the matching static inject method, which is a plain field write. The view model receives
 * both an ApiService and a ProfileRepository, and ProfileRepository_MembersInjector sets the
 * repository's own apiService field.
 */
package com.dorvatix.goferhandyprovider.common.ui.profile;

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiExceptionHandler> apiExceptionHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Each provider is kept, not resolved, so nothing is fetched until injectMembers runs.
   */
  public ProfileViewModel_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<ProfileViewModel> create(Provider<ApiService> apiServiceProvider,
      Provider<ApiExceptionHandler> apiExceptionHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileViewModel_MembersInjector(apiServiceProvider, apiExceptionHandlerProvider, sessionManagerProvider, profileRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // Fields are assigned in declaration order. None of the assignments reads another field, so
    // the order carries no dependency.
    injectApiService(instance, apiServiceProvider.get());
    injectApiExceptionHandler(instance, apiExceptionHandlerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  public static void injectApiService(ProfileViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectApiExceptionHandler(ProfileViewModel instance,
      ApiExceptionHandler apiExceptionHandler) {
    instance.apiExceptionHandler = apiExceptionHandler;
  }

  public static void injectSessionManager(ProfileViewModel instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * This only stores the reference and does not inject the repository's own members.
   */
  public static void injectProfileRepository(ProfileViewModel instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}
