/*
 * Dagger factory for Retrofit. get() fetches the OkHttp builder and Gson from their providers, in
 * that order, and passes both to NetworkModule.providesRetrofitService. That method builds the
 * client and the Retrofit instance, so each get() here builds a new OkHttpClient and Retrofit.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitServiceFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidesRetrofitServiceFactory(NetworkModule module, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofitService(module, okHttpClientBuilderProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitServiceFactory create(NetworkModule module, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidesRetrofitServiceFactory(module, okHttpClientBuilderProvider, gsonProvider);
  }

  /**
   * Static form for direct callers; a null Retrofit from the module ends in a
   * NullPointerException.
   */
  public static Retrofit providesRetrofitService(NetworkModule instance, OkHttpClient.Builder okHttpClientBuilder, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitService(okHttpClientBuilder, gson));
  }
}
