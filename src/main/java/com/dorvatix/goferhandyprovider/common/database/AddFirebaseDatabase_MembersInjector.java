/*
 * Fills four fields of an AddFirebaseDatabase object after it is constructed: a SessionManager, a
 * CommonMethods, a Gson and a Sqlite kept as dbHelper. create or the constructor stores one
 * Provider per field. injectMembers draws a value from each Provider and passes it to the matching
 * static setter. Nothing is read from the Providers before injectMembers runs.
 */
package com.dorvatix.goferhandyprovider.common.database;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFirebaseDatabase_MembersInjector implements
    MembersInjector<AddFirebaseDatabase> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the value written into the dbHelper field.
   */
  private final Provider<Sqlite> dbHelperProvider;

  public AddFirebaseDatabase_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<Gson> gsonProvider,
      Provider<Sqlite> dbHelperProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.gsonProvider = gsonProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<AddFirebaseDatabase> create(
      Provider<SessionManager> sessionManagerProvider, Provider<CommonMethods> commonMethodsProvider,
      Provider<Gson> gsonProvider, Provider<Sqlite> dbHelperProvider) {
    return new AddFirebaseDatabase_MembersInjector(sessionManagerProvider, commonMethodsProvider, gsonProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(AddFirebaseDatabase instance) {
    // Providers are read in this order. If any get() throws, the earlier fields are already
    // assigned and the later ones stay unset.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  public static void injectSessionManager(AddFirebaseDatabase instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(AddFirebaseDatabase instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectGson(AddFirebaseDatabase instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectDbHelper(AddFirebaseDatabase instance, Sqlite dbHelper) {
    // Each setter here is a plain assignment that accepts null.
    instance.dbHelper = dbHelper;
  }
}
