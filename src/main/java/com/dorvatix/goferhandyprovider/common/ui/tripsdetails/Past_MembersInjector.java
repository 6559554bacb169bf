/*
 * Fills six dependency fields of a Past instance, including an ApiService, from providers kept
 * since construction. injectMembers asks each provider for a value and writes it through the
 * matching static method. Those static methods also let one field be set on its own. No base-class
 * injector is called here, so all six writes go through this class.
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

public final class Past_MembersInjector implements MembersInjector<Past> {
    private final Provider<CommonMethods> commonMethodsProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<CustomDialog> customDialogProvider;

    private final Provider<Sqlite> dbHelperProvider;

    public Past_MembersInjector(Provider<CommonMethods> commonMethodsProvider,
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
     * The six providers all have distinct types, so passing them in the wrong order fails to
     * compile instead of filling the wrong field.
     */
    public static MembersInjector<Past> create(Provider<CommonMethods> commonMethodsProvider,
                                               Provider<ApiService> apiServiceProvider,
                                               Provider<SessionManager> sessionManagerProvider,
                                               Provider<Gson> gsonProvider,
                                               Provider<CustomDialog> customDialogProvider,
                                               Provider<Sqlite> dbHelperProvider) {
        return new Past_MembersInjector(commonMethodsProvider,
                apiServiceProvider,
                sessionManagerProvider,
                gsonProvider,
                customDialogProvider,
                dbHelperProvider);
    }

    @Override
    public void injectMembers(Past instance) {
        // Fields are written in this fixed order. If a get call throws, the fields already written
        // keep their new values and the remaining ones are not touched.
        injectCommonMethods(instance, commonMethodsProvider.get());
        injectApiService(instance, apiServiceProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
        injectGson(instance, gsonProvider.get());
        injectCustomDialog(instance, customDialogProvider.get());
        injectDbHelper(instance, dbHelperProvider.get());
    }

    /**
     * Assigns without checking for null, so a null value is stored as given; a null instance
     * throws NullPointerException.
     */
    public static void injectCommonMethods(Past instance, CommonMethods commonMethods) {
        instance.commonMethods = commonMethods;
    }

    /**
     * Each of these setters is a single field write, so calling one again later simply replaces
     * the earlier value.
     */
    public static void injectApiService(Past instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectSessionManager(Past instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectGson(Past instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectCustomDialog(Past instance, CustomDialog customDialog) {
        instance.customDialog = customDialog;
    }

    public static void injectDbHelper(Past instance, Sqlite dbHelper) {
        instance.dbHelper = dbHelper;
    }
}
