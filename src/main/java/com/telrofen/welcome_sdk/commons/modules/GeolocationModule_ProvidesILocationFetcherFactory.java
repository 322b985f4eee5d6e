/*
 * Supplies the LocationFetcher for injection through Dagger's Factory type. getInstance gets the
 * Application and passes it, with the module, to the static providesILocationFetcher, which
 * returns whatever the module picks. Unlike the other factories here it performs no null check.
 * The module's null result, returned when neither platform's services are available, therefore
 * reaches the caller. The parity of static counters, shared across instances, decides whether each
 * step returns or throws.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

public final class GeolocationModule_ProvidesILocationFetcherFactory implements dagger.internal.Factory {
    // Counters whose parity selects the path taken in each method.
    private static int branchSeed = 1;
    private static int branchState = 0;
    private final GeolocationModule module;
    /**
     * Only this factory's get is used, to obtain the Application on each getInstance call.
     */
    private final dagger.internal.Factory<Application> applicationProvider;

    public GeolocationModule_ProvidesILocationFetcherFactory(GeolocationModule module, dagger.internal.Factory<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static GeolocationModule_ProvidesILocationFetcherFactory create(
            GeolocationModule module, dagger.internal.Factory<Application> applicationProvider) {

        GeolocationModule_ProvidesILocationFetcherFactory providerFactory = new GeolocationModule_ProvidesILocationFetcherFactory(module, applicationProvider);

        // From branchState 0, the sum is 75, which is odd, so the factory is returned.
        int c = branchState + 75;
        branchSeed = c % 128;

        if (c % 2 != 0) {
            return providerFactory;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static LocationFetcher providesILocationFetcher(GeolocationModule module, Application application) {
        int c = branchState + 75;
        branchSeed = c % 128;
        // On the even path the module is still called, so its service checks and fetcher
        // construction happen before the exception.
        if (c % 2 != 0) {
            LocationFetcher iLocationFetcher = module.providesILocationFetcher(application);
            // Called from a first get, getInstance has set branchState to 62, so this sum is 65,
            // which is odd, and the fetcher is returned.
            int tempp = branchState + 3;
            branchSeed = tempp % 128;
            if (tempp % 2 != 0) {
                return iLocationFetcher;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        module.providesILocationFetcher(application);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object get() {
        int c = branchState + 101;
        branchSeed = c % 128;
        int i = c % 2;

        LocationFetcher instance = getInstance();
        // get adds no exception path of its own; these steps only move the counters before
        // returning getInstance's result.
        int a = branchState + 23;
        branchSeed = a % 128;
        int i2 = a % 2;

        return instance;
    }

    public final LocationFetcher getInstance() {

        int b = branchSeed + 89;
        branchState = b % 128;
        int u = b % 2;
        LocationFetcher iLocationFetcher = providesILocationFetcher(this.module, this.applicationProvider.get());
        // On a first get, the static call leaves branchSeed at 9, so c2 is 86, which is even. The
        // fetcher, possibly null, is then returned.
        int c2 = branchSeed + 77;
        branchState = c2 % 128;
        if (c2 % 2 == 0) {
            return iLocationFetcher;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }

    }
}
