/*
 * Fills the dependency fields of a YourTrips instance from six providers: an inherited
 * commonMethod field plus five of its own, including an ApiService. The providers are stored when
 * the injector is built. injectMembers reads each provider once and writes the result into the
 * instance. The static setters let any one field be set separately. Unlike the Past and Upcoming
 * injectors, it takes no Sqlite provider.
 */
package com.dorvatix.goferhandyprovider.common.ui.tripsdetails;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YourTrips_MembersInjector implements MembersInjector<YourTrips> {
    /**
     * Feeds the inherited commonMethod field through BaseActivity_MembersInjector; the next field
     * feeds the separate commonMethods field of YourTrips.
     */
    private final Provider<CommonMethods> commonMethodProvider;

    private final Provider<CommonMethods> commonMethodsProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<CustomDialog> customDialogProvider;

    public YourTrips_MembersInjector(Provider<CommonMethods> commonMethodProvider,
                                     Provider<CommonMethods> commonMethodsProvider,
                                     Provider<ApiService> apiServiceProvider,
                                     Provider<SessionManager> sessionManagerProvider,
                                     Provider<Gson> gsonProvider,
                                     Provider<CustomDialog> customDialogProvider) {
        this.commonMethodProvider = commonMethodProvider;
        this.commonMethodsProvider = commonMethodsProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.gsonProvider = gsonProvider;
        this.customDialogProvider = customDialogProvider;
    }

    /**
     * The first two arguments share the CommonMethods type, so swapping them compiles but puts
     * each value in the other field.
     */
    public static MembersInjector<YourTrips> create(Provider<CommonMethods> commonMethodProvider,
                                                    Provider<CommonMethods> commonMethodsProvider,
                                                    Provider<ApiService> apiServiceProvider,
                                                    Provider<SessionManager> sessionManagerProvider,
                                                    Provider<Gson> gsonProvider,
                                                    Provider<CustomDialog> customDialogProvider) {
        return new YourTrips_MembersInjector(commonMethodProvider,
                commonMethodsProvider,
                apiServiceProvider,
                sessionManagerProvider,
                gsonProvider,
                customDialogProvider);
    }

    @Override
    public void injectMembers(YourTrips instance) {
        // The inherited field is set before the instance's own fields. A throwing get stops the
        // sequence there, leaving earlier fields set and later ones untouched.
        BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
        injectCommonMethods(instance, commonMethodsProvider.get());
        injectApiService(instance, apiServiceProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
        injectGson(instance, gsonProvider.get());
        injectCustomDialog(instance, customDialogProvider.get());
    }

    /**
     * Plain field write with no null check; a null instance throws NullPointerException.
     */
    public static void injectCommonMethods(YourTrips instance, CommonMethods commonMethods) {
        instance.commonMethods = commonMethods;
    }

    /**
     * The other setters likewise overwrite their field directly, so a later call replaces whatever
     * injectMembers stored.
     */
    public static void injectApiService(YourTrips instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectSessionManager(YourTrips instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectGson(YourTrips instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectCustomDialog(YourTrips instance, CustomDialog customDialog) {
        instance.customDialog = customDialog;
    }
}
