/*
 * Produces the RecogManager for injection. getInstance fetches the Application and
 * SharedPreferences from their providers and passes them, with the module, to the static
 * providesRecogKitManager. That method delegates to the module and rejects a null result. get
 * forwards to getInstance. Each method steps this class's static counters, and the parity of each
 * sum decides whether a call returns or ends in an exception.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;

public final class FaceRecogModule_ProvidesRecogKitManagerFactory implements javax.inject.Provider {
    // Counters whose parity selects the path taken in each method.
    private static int branchSeed = 1;
    private static int branchState = 0;
    private final FaceRecogModule module;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    public FaceRecogModule_ProvidesRecogKitManagerFactory(FaceRecogModule module, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static FaceRecogModule_ProvidesRecogKitManagerFactory create(FaceRecogModule module, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        FaceRecogModule_ProvidesRecogKitManagerFactory factory = new FaceRecogModule_ProvidesRecogKitManagerFactory(module, applicationProvider, sharedPreferencesProvider);
        // On the first create, branchState is 0, so branchSeed becomes 7.
        int c = branchState + 7;
        branchSeed = c % 128;
        int i = c % 2;
        return factory;
    }

    public static RecogManager providesRecogKitManager(FaceRecogModule module, Application application, SharedPreferences sharedPreferences) {
        int c = branchState + 61;
        branchSeed = c % 128;
        int s = c % 2;
        RecogManager recogManager = module.providesRecogKitManager(application, sharedPreferences);
        // Throws NullPointerException when the module returns null, so a returned manager is never
        // null.
        dagger.internal.Preconditions.checkNotNullFromProvides(recogManager);
        // On a first call with branchState 0, c is 61 and branchSeed becomes 61. That makes c2
        // equal 130, which is even, so the manager is returned.
        int c2 = branchSeed + 69;
        branchState = c2 % 128;
        if (c2 % 2 == 0) {
            return recogManager;
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final Object get() {
        // Only an odd sum returns directly. The even path still runs getInstance before the
        // exception, so a RecogManager is built either way.
        int c = branchState + 49;
        branchSeed = c % 128;
        if (c % 2 != 0) {
            return getInstance();
        }
        getInstance();
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public final RecogManager getInstance() {
        int t = branchState + 97;
        branchSeed = t % 128;
        int sInstance = t % 2;
        // Both providers are queried on every call and nothing is cached here, so repeated calls
        // go back to the module each time.
        RecogManager providesKitManager = providesRecogKitManager(this.module, this.applicationProvider.get(), this.sharedPreferencesProvider.get());
        int num = branchSeed + 111;
        branchState = num % 128;
        int i = num % 2;
        return providesKitManager;
    }
}
