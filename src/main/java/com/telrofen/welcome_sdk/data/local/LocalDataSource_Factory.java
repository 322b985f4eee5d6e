/*
 * Builds LocalDataSource objects for Dagger. create stores three providers. Each get call then
 * reads the application, shared preferences and database from those providers and hands them to
 * newInstance, so a call yields a fresh instance and nothing is cached here. The static counters
 * stateBase and stateIndex are rewritten on these calls and stay within 0 to 127 because every
 * update is reduced modulo 128.
 */
package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.internal.Factory;

public final class LocalDataSource_Factory implements Factory {
    /**
     * Shared by all instances and by the static methods. Each update adds a constant to the other
     * counter and keeps the remainder modulo 128.
     */
    private static int stateBase = 0;
    private static int stateIndex = 1;
    private final Factory<Application> applicationProvider;

    private final Factory<SharedPreferences> sharedPreferencesProvider;

    private final Factory<WelcomeDatabase> databaseProvider;

    /**
     * The arguments are stored in order as the application, shared preferences and database
     * providers. None of them is read until get is called.
     */
    public LocalDataSource_Factory(Factory<Application> analyticsTracker, Factory<SharedPreferences> analyticsTracker2, Factory<WelcomeDatabase> analyticsTracker3) {
        this.applicationProvider = analyticsTracker;
        this.sharedPreferencesProvider = analyticsTracker2;
        this.databaseProvider = analyticsTracker3;
    }

    /**
     * Static entry point that wraps the constructor, keeping the same argument order.
     */
    public static LocalDataSource_Factory create(Factory<Application> analyticsTracker, Factory<SharedPreferences> analyticsTracker2, Factory<WelcomeDatabase> analyticsTracker3) {
        LocalDataSource_Factory factory = new LocalDataSource_Factory(analyticsTracker, analyticsTracker2, analyticsTracker3);
        int i = stateBase + 83;
        stateIndex = i % 128;
        int i2 = i % 2;
        return factory;
    }

    /**
     * Builds the LocalDataSource directly from ready values. It is used by createLocalDataSource,
     * but it can also be called without any provider.
     */
    public static LocalDataSource newInstance(Application application, SharedPreferences sharedPreferences, WelcomeDatabase welcomeDatabase) {
        LocalDataSource localDataSource = new LocalDataSource(application, sharedPreferences, welcomeDatabase);
        int i = stateBase + 75;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            return localDataSource;
        }
        Object obj = null;
        obj.hashCode();
        return localDataSource;
    }

    @Override
    public final Object get() {
        int i = stateIndex + 3;
        stateBase = i % 128;
        int i2 = i % 2;
        LocalDataSource localDataSource = createLocalDataSource();
        int i3 = stateIndex + 15;
        stateBase = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return localDataSource;
    }

    public final LocalDataSource createLocalDataSource() {
        int i = stateBase + 13;
        stateIndex = i % 128;
        int i1 = i % 2;
        // The three providers are queried in argument order on every call. Whatever scoping those
        // providers apply decides whether the application, preferences and database are shared
        // between the instances built here.
        LocalDataSource localDataSource = newInstance(this.applicationProvider.get(), this.sharedPreferencesProvider.get(), this.databaseProvider.get());
        int i2 = stateBase + 67;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return localDataSource;
    }
}
