/*
 * Dagger module built around the running Application, so it must be created with that object
 * before the component is built. application() returns that same instance every time.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module

import android.app.Application
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides the running Application and the shared CommonMethods.
 */
@Module
class ApplicationModule(private val application: Application) {

    @Provides
    @Singleton
    fun application(): Application = application

    @Provides
    @Singleton
    fun providesCommonMethods(): CommonMethods = CommonMethods()
}
