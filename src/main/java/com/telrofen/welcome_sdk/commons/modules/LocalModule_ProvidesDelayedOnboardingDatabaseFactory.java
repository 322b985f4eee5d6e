/*
 * Supplies the delayed-onboarding database by taking the Application from its provider and handing
 * it to the local module's factory method. get, createInstance and the static
 * providesDelayedOnboardingDatabase form one chain that ends in that module call. Code that
 * already has the module and the Application can call the static method directly.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

public final class LocalModule_ProvidesDelayedOnboardingDatabaseFactory
        implements javax.inject.Provider<DelayedOnboardingDatabase> {
    private final LocalModule module;

    private final javax.inject.Provider<Application> applicationProvider;

    public LocalModule_ProvidesDelayedOnboardingDatabaseFactory(
            LocalModule module, javax.inject.Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DelayedOnboardingDatabase get() {
        return createInstance();
    }

    public static LocalModule_ProvidesDelayedOnboardingDatabaseFactory create(
            LocalModule module, javax.inject.Provider<Application> applicationProvider) {
        return new LocalModule_ProvidesDelayedOnboardingDatabaseFactory(module, applicationProvider);
    }

    public static DelayedOnboardingDatabase providesDelayedOnboardingDatabase(
            LocalModule instance, Application application) {
        DelayedOnboardingDatabase database = instance.providesDelayedOnboardingDatabase(application);
        // A null database from the module becomes a NullPointerException here rather than failing
        // later at first use.
        dagger.internal.Preconditions.checkNotNullFromProvides(database);
        return database;
    }

    public DelayedOnboardingDatabase createInstance() {
        return providesDelayedOnboardingDatabase(module, applicationProvider.get());
    }
}
