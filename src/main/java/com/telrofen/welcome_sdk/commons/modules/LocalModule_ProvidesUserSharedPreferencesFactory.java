/*
 * Supplies the user's SharedPreferences by passing the Application from its provider to the local
 * module. Each get runs createInstance, which resolves the Application and calls the static
 * providesUserSharedPreferences, and that method checks that the module did not return null.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

public final class LocalModule_ProvidesUserSharedPreferencesFactory
        implements javax.inject.Provider<SharedPreferences> {
    private final LocalModule module;

    private final javax.inject.Provider<Application> applicationProvider;

    public LocalModule_ProvidesUserSharedPreferencesFactory(
            LocalModule module, javax.inject.Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        return createInstance();
    }

    public static LocalModule_ProvidesUserSharedPreferencesFactory create(
            LocalModule module, javax.inject.Provider<Application> applicationProvider) {
        return new LocalModule_ProvidesUserSharedPreferencesFactory(module, applicationProvider);
    }

    public static SharedPreferences providesUserSharedPreferences(
            LocalModule instance, Application application) {
        // The module method decides which preferences file and mode are used; this class only
        // forwards the Application.
        SharedPreferences preferences = instance.providesUserSharedPreferences(application);
        dagger.internal.Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }

    public SharedPreferences createInstance() {
        return providesUserSharedPreferences(module, applicationProvider.get());
    }
}
