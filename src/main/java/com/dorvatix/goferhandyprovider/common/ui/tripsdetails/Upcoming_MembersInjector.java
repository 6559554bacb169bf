/*
 * Fills six dependency fields of an Upcoming instance, among them an ApiService and a Sqlite
 * helper. The values come from providers that are stored when the injector is created.
 * injectMembers pulls one value from each provider and hands it to the matching static setter.
 * Those setters can also be used alone to replace a single dependency. Nothing from a base class
 * is injected, so these six writes are the whole job.
 */
package com.dorvatix.goferhandyprovider.common.ui.tripsdetails;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.database.Sqlite;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Upcoming_MembersInjector implements MembersInjector<Upcoming> {
    private final Provider<CommonMethods> commonMethodsProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<CustomDialog> customDialogProvider;

    private final Provider<Sqlite> dbHelperProvider;

    public Upcoming_MembersInjector(Provider<CommonMethods> commonMethodsProvider,
                                    Provider<ApiService> apiServiceProvider,
                                    Provider<SessionManager> sessionManagerProvider,
                                    Provider<Gson> gsonProvider,
                                    Provider<CustomDialog> customDialogProvider,
                                    Provider<Sqlite> dbHelperProvider) {
        this.commonMethodsProvider = commonMethodsProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.gsonProvider = gsonProvider;
        this.customDialogProvider = customDialogProvider;
        this.dbHelperProvider = dbHelperProvider;
    }

    /**
     * Each provider has its own type, so an argument placed in the wrong slot is rejected at
     * compile time.
     */
    public static MembersInjector<Upcoming> create(Provider<CommonMethods> commonMethodsProvider,
                                                   Provider<ApiService> apiServiceProvider,
                                                   Provider<SessionManager> sessionManagerProvider,
                                                   Provider<Gson> gsonProvider,
                                                   Provider<CustomDialog> customDialogProvider,
                                                   Provider<Sqlite> dbHelperProvider) {
        return new Upcoming_MembersInjector(commonMethodsProvider,
                apiServiceProvider,
                sessionManagerProvider,
                gsonProvider,
                customDialogProvider,
                dbHelperProvider);
    }

    @Override
    public void injectMembers(Upcoming instance) {
        // Writes happen in this order with one get call per provider. An exception from any get
        // leaves the earlier fields set and the later ones unchanged.
        injectCommonMethods(instance, commonMethodsProvider.get());
        injectApiService(instance, apiServiceProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
        injectGson(instance, gsonProvider.get());
        injectCustomDialog(instance, customDialogProvider.get());
        injectDbHelper(instance, dbHelperProvider.get());
    }

    /**
     * The value goes in without a null check, so null is stored as given; passing a null instance
     * throws NullPointerException.
     */
    public static void injectCommonMethods(Upcoming instance, CommonMethods commonMethods) {
        instance.commonMethods = commonMethods;
    }

    /**
     * The remaining setters follow the same pattern: one direct field write each, which overwrites
     * any earlier value.
     */
    public static void injectApiService(Upcoming instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectSessionManager(Upcoming instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectGson(Upcoming instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectCustomDialog(Upcoming instance, CustomDialog customDialog) {
        instance.customDialog = customDialog;
    }

    public static void injectDbHelper(Upcoming instance, Sqlite dbHelper) {
        instance.dbHelper = dbHelper;
    }
}
