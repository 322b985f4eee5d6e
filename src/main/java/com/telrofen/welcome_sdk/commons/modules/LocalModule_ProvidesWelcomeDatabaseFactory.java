/*
 * Supplies the welcome database through the same chain as the other local factories: get calls
 * createInstance, which takes the Application from its provider and calls the static
 * providesWelcomeDatabase, which calls the module and rejects null.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

public final class LocalModule_ProvidesWelcomeDatabaseFactory
        implements javax.inject.Provider<WelcomeDatabase> {
    private final LocalModule module;

    private final javax.inject.Provider<Application> applicationProvider;

    public LocalModule_ProvidesWelcomeDatabaseFactory(
            LocalModule module, javax.inject.Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WelcomeDatabase get() {
        return createInstance();
    }

    public static LocalModule_ProvidesWelcomeDatabaseFactory create(
            LocalModule module, javax.inject.Provider<Application> applicationProvider) {
        return new LocalModule_ProvidesWelcomeDatabaseFactory(module, applicationProvider);
    }

    public static WelcomeDatabase providesWelcomeDatabase(
            LocalModule instance, Application application) {
        WelcomeDatabase database = instance.providesWelcomeDatabase(application);
        dagger.internal.Preconditions.checkNotNullFromProvides(database);
        return database;
    }

    public WelcomeDatabase createInstance() {
        // No instance is kept here, so every get reaches the module again; whether the caller gets
        // one shared database or a new one each time depends on the module.
        return providesWelcomeDatabase(module, applicationProvider.get());
    }
}
