/*
 * Dagger module that tells the component how to build the app's shared helpers, repositories and
 * storage. Most providers construct their object with no arguments. The Application bound by
 * ApplicationModule feeds the Context and SharedPreferences providers, so both modules must be in
 * the same component. Because of @Singleton, each scoped object is built once per component and
 * then reused by every class that injects it.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.lifecycle.MutableLiveData
import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.Sqlite
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.helper.RunTimePermission
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.respository.ApiStateHandler
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository
import com.dorvatix.goferhandyprovider.common.respository.ErrorMessageHandlers
import com.dorvatix.goferhandyprovider.common.ui.Referral.ShowReferralOptionsRepository
import com.dorvatix.goferhandyprovider.common.ui.payment.PayToAdminRepository
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileRepository
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialog
import com.dorvatix.goferhandyprovider.gofer.repository.GoferRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * App-wide helpers, repositories and storage. All are single instances except the ApiStateHandler
 * LiveData, which each view model gets new.
 */
@Module
class AppContainerModule {

    @Provides
    @Singleton
    fun providesSessionManager(): SessionManager = SessionManager()

    /**
     * Returns the Application itself, so every injected Context lives as long as the app rather
     * than any single screen.
     */
    @Provides
    @Singleton
    fun providesContext(application: Application): Context = application

    /**
     * Opens the app's default preferences file through the Application, so every injector reads
     * and writes the same store.
     */
    @Provides
    @Singleton
    fun providesSharedPreferences(application: Application): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)

    @Provides
    @Singleton
    internal fun providesCustomDialog(): CustomDialog = CustomDialog()

    /**
     * Gets its context from the static AppController.getContext() instead of the injected
     * Application.
     */
    @Provides
    @Singleton
    internal fun providesSqlite(): Sqlite = Sqlite(AppController.getContext())

    @Provides
    @Singleton
    internal fun providesGoferRepository(): GoferRepository = GoferRepository()

    @Provides
    @Singleton
    fun providesApiExceptionHandler(): ApiExceptionHandler = ApiExceptionHandler()

    @Provides
    @Singleton
    fun providesJsonResponse(): JsonResponse = JsonResponse()

    @Provides
    @Singleton
    fun providesRuntimePermissionDialogr(): RuntimePermissionDialog = RuntimePermissionDialog()

    @Provides
    @Singleton
    fun providesRunTimePermission(): RunTimePermission = RunTimePermission()

    @Provides
    @Singleton
    fun providesProfileRepository(): ProfileRepository = ProfileRepository()

    @Provides
    @Singleton
    fun providesCommonRepository(): CommonRepository = CommonRepository()

    @Provides
    @Singleton
    fun providesPaytoAdminRepository(): PayToAdminRepository = PayToAdminRepository()

    @Provides
    @Singleton
    fun providesShowReferralOptionsRepository(): ShowReferralOptionsRepository = ShowReferralOptionsRepository()

    @Provides
    @Singleton
    fun errorMessageHandlers(): ErrorMessageHandlers = ErrorMessageHandlers()

    /**
     * A new LiveData starts with no value, so its observers receive nothing until the first state
     * is set or posted.
     */
    @Provides
    fun providesApiStateHandler(): MutableLiveData<ApiStateHandler> = MutableLiveData()
}
