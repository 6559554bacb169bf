/*
 * Dagger factory for the OkHttp builder used by Retrofit. It keeps the module plus providers for
 * Context, the logging interceptor and SessionManager. get() resolves all three before calling the
 * module, so requesting a builder also obtains a SessionManager and an interceptor. The result is
 * a builder, not a client: whoever receives it decides when to build.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import android.content.Context;

import com.dorvatix.goferhandyprovider.common.configs.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module, Provider<Context> contextProvider, Provider<HttpLoggingInterceptor> interceptorProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return providesOkHttpClient(module, contextProvider.get(), interceptorProvider.get(), sessionManagerProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<HttpLoggingInterceptor> interceptorProvider, Provider<SessionManager> sessionManagerProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, contextProvider, interceptorProvider, sessionManagerProvider);
  }

  /**
   * Arguments are passed in the module method's order. A null builder from the module fails here
   * with a NullPointerException.
   */
  public static OkHttpClient.Builder providesOkHttpClient(NetworkModule instance, Context context, HttpLoggingInterceptor interceptor, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(context, interceptor, sessionManager));
  }
}
