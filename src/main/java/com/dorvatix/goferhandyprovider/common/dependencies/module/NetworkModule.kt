/*
 * Dagger module that chains the HTTP stack. The logging interceptor goes into an OkHttp builder,
 * the builder and Gson go into Retrofit, and Retrofit creates the ApiService implementation. All
 * are @Singleton, so the app shares one client, one Retrofit and one ApiService per component.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module

import android.content.Context
import androidx.core.content.ContextCompat
import com.dorvatix.goferhandyprovider.BuildConfig
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * Network graph: one Retrofit for the backend at the base_url string resource, with Gson and an
 * OkHttp client that logs requests in debug builds. Callbacks of enqueued calls run on the main
 * thread, as Retrofit does on a device. The token travels as a request parameter, so
 * no header is added here.
 */
@Module
class NetworkModule(private val context: Context) {

    /**
     * BODY logs the headers and bodies of each request and response; release builds use NONE,
     * which logs nothing.
     */
    @Provides
    @Singleton
    fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor()
        .setLevel(if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)

    @Provides
    @Singleton
    fun providesOkHttpClient(context: Context, interceptor: HttpLoggingInterceptor, sessionManager: SessionManager): OkHttpClient.Builder =
        OkHttpClient.Builder().addInterceptor(interceptor)

    @Provides
    @Singleton
    fun providesGson(): Gson = Gson()

    /**
     * The builder is turned into a client here, so anything added to the OkHttp builder must be in
     * place before Retrofit is first provided. The base URL comes from the Context this module was
     * constructed with.
     */
    @Provides
    @Singleton
    fun providesRetrofitService(okHttpClientBuilder: OkHttpClient.Builder, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(context.getString(R.string.base_url))
        .client(okHttpClientBuilder.build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .callbackExecutor(ContextCompat.getMainExecutor(context))
        .build()

    @Provides
    @Singleton
    fun providesApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
