/*
 * Fills eight fields of an existing GoferViewModel from eight Providers, covering exception
 * handling, the repository, common helpers, the API service, a MutableLiveData of ApiStateHandler,
 * error messages, Gson and the session. The constructor and create only keep the providers, and
 * nothing is fetched until injectMembers runs. injectMembers then asks each provider once and
 * writes the value straight into the matching field. The static inject methods do the writing, one
 * per field, and each can be called alone to set a single dependency.
 */
package com.dorvatix.goferhandyprovider.gofer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.respository.ApiStateHandler;
import com.dorvatix.goferhandyprovider.common.respository.ErrorMessageHandlers;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.dorvatix.goferhandyprovider.gofer.repository.GoferRepository;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoferViewModel_MembersInjector implements MembersInjector<GoferViewModel> {
  /**
   * Providers are held rather than values, so each injectMembers call asks again. Whether it gets
   * a fresh or a shared object depends on how the provider was built.
   */
  private final Provider<ApiExceptionHandler> apiExceptionHandlerProvider;

  private final Provider<GoferRepository> goferRepositoryProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MutableLiveData<ApiStateHandler>> apiStateHandlerProvider;

  private final Provider<ErrorMessageHandlers> errorMessageHandlersProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the providers only, with no get here, so building this injector never creates a
   * dependency.
   */
  public GoferViewModel_MembersInjector(Provider<ApiExceptionHandler> apiExceptionHandlerProvider, Provider<GoferRepository> goferRepositoryProvider, Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<MutableLiveData<ApiStateHandler>> apiStateHandlerProvider, Provider<ErrorMessageHandlers> errorMessageHandlersProvider, Provider<Gson> gsonProvider, Provider<SessionManager> sessionManagerProvider) {
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
    this.goferRepositoryProvider = goferRepositoryProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiStateHandlerProvider = apiStateHandlerProvider;
    this.errorMessageHandlersProvider = errorMessageHandlersProvider;
    this.gsonProvider = gsonProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GoferViewModel> create(Provider<ApiExceptionHandler> apiExceptionHandlerProvider, Provider<GoferRepository> goferRepositoryProvider, Provider<CommonMethods> commonMethodsProvider, Provider<ApiService> apiServiceProvider, Provider<MutableLiveData<ApiStateHandler>> apiStateHandlerProvider, Provider<ErrorMessageHandlers> errorMessageHandlersProvider, Provider<Gson> gsonProvider, Provider<SessionManager> sessionManagerProvider) {
    // Passes its arguments through in the same order, and each one lands in the field of its own
    // type.
    return new GoferViewModel_MembersInjector(apiExceptionHandlerProvider, goferRepositoryProvider, commonMethodsProvider, apiServiceProvider, apiStateHandlerProvider, errorMessageHandlersProvider, gsonProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(GoferViewModel instance) {
    // Fields are set in declaration order. A provider that throws part way leaves earlier fields
    // set and later ones untouched.
    injectApiExceptionHandler(instance, apiExceptionHandlerProvider.get());
    injectGoferRepository(instance, goferRepositoryProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    // The LiveData comes from a provider like the other dependencies, so whether this view model
    // shares it with other objects depends on that provider.
    injectApiStateHandler(instance, apiStateHandlerProvider.get());
    injectErrorMessageHandlers(instance, errorMessageHandlersProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectApiExceptionHandler(GoferViewModel instance, ApiExceptionHandler apiExceptionHandler) {
    instance.apiExceptionHandler = apiExceptionHandler;
  }

  public static void injectGoferRepository(GoferViewModel instance, GoferRepository goferRepository) {
    instance.goferRepository = goferRepository;
  }

  public static void injectCommonMethods(GoferViewModel instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectApiService(GoferViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Replaces the field's LiveData outright, so observers attached to an earlier instance won't see
   * values posted to the new one.
   */
  public static void injectApiStateHandler(GoferViewModel instance, MutableLiveData<ApiStateHandler> apiStateHandler) {
    instance.apiStateHandler = apiStateHandler;
  }

  public static void injectErrorMessageHandlers(GoferViewModel instance, ErrorMessageHandlers errorMessageHandlers) {
    instance.errorMessageHandlers = errorMessageHandlers;
  }

  public static void injectGson(GoferViewModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * sessionManager is the last field written, so once it is set, every earlier injection in this
   * call has already succeeded.
   */
  public static void injectSessionManager(GoferViewModel instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
