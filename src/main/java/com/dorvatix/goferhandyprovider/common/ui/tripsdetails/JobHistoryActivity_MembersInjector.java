/*
 * Fills the dependency fields of a JobHistoryActivity from six providers, one field per provider.
 * The providers are kept when the injector is built through create or the constructor.
 * injectMembers then asks each provider for a value and writes it straight into the activity. The
 * static inject methods each set one field and can also be called on their own. The direct
 * assignments need the activity's fields to be reachable from this package, so making one private
 * breaks this class.
 */
package com.dorvatix.goferhandyprovider.common.ui.tripsdetails;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.database.Sqlite;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobHistoryActivity_MembersInjector implements MembersInjector<JobHistoryActivity> {
    /**
     * Feeds the commonMethod field that the activity inherits, which is written through
     * BaseActivity_MembersInjector rather than a method here.
     */
    private final Provider<CommonMethods> commonMethodProvider;

    /**
     * Feeds the activity's own commonMethods field, filled by a separate get call from the
     * provider above.
     */
    private final Provider<CommonMethods> commonMethodsProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<CustomDialog> customDialogProvider;

    private final Provider<Sqlite> dbHelperProvider;

    private final Provider<Gson> gsonProvider;

    public JobHistoryActivity_MembersInjector(Provider<CommonMethods> commonMethodProvider,
                                              Provider<CommonMethods> commonMethodsProvider,
                                              Provider<SessionManager> sessionManagerProvider,
                                              Provider<CustomDialog> customDialogProvider,
                                              Provider<Sqlite> dbHelperProvider,
                                              Provider<Gson> gsonProvider) {
        this.commonMethodProvider = commonMethodProvider;
        this.commonMethodsProvider = commonMethodsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.customDialogProvider = customDialogProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * The argument order must match the constructor's order. Both CommonMethods providers share a
     * type, so swapping them still compiles but fills the wrong fields.
     */
    public static MembersInjector<JobHistoryActivity> create(
            Provider<CommonMethods> commonMethodProvider,
            Provider<CommonMethods> commonMethodsProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<CustomDialog> customDialogProvider,
            Provider<Sqlite> dbHelperProvider,
            Provider<Gson> gsonProvider) {
        return new JobHistoryActivity_MembersInjector(commonMethodProvider,
                commonMethodsProvider,
                sessionManagerProvider,
                customDialogProvider,
                dbHelperProvider,
                gsonProvider);
    }

    @Override
    public void injectMembers(JobHistoryActivity instance) {
        // The inherited field is written first, then the activity's own fields. If a get call
        // throws, the fields written before it stay set and the rest are left untouched.
        BaseActivity_MembersInjector.injectCommonMethod(instance, commonMethodProvider.get());
        injectCommonMethods(instance, commonMethodsProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
        injectCustomDialog(instance, customDialogProvider.get());
        injectDbHelper(instance, dbHelperProvider.get());
        injectGson(instance, gsonProvider.get());
    }

    /**
     * Stores the value with no null check, so null is stored as given; a null instance throws
     * NullPointerException.
     */
    public static void injectCommonMethods(JobHistoryActivity instance, CommonMethods commonMethods) {
        instance.commonMethods = commonMethods;
    }

    public static void injectSessionManager(JobHistoryActivity instance,
                                            SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectCustomDialog(JobHistoryActivity instance, CustomDialog customDialog) {
        instance.customDialog = customDialog;
    }

    public static void injectDbHelper(JobHistoryActivity instance, Sqlite dbHelper) {
        instance.dbHelper = dbHelper;
    }

    public static void injectGson(JobHistoryActivity instance, Gson gson) {
        instance.gson = gson;
    }
}
