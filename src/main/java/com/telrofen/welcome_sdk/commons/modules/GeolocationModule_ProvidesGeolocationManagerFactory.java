/*
 * Builds the GeolocationManager for injection. getInstance reads the Application and
 * LocationFetcher from their providers and passes them, with the module, to the static
 * providesGeolocationManager. That method calls the module and rejects a null manager. get is the
 * untyped Provider entry over getInstance. Each method advances the two static counters, and the
 * parity of the sums chooses between returning and throwing, so results depend on earlier calls
 * into this class.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

public final class GeolocationModule_ProvidesGeolocationManagerFactory implements javax.inject.Provider {
    // Counters whose parity selects the path taken in each method.
    private static int branchState = 0;
    private static int branchSeed = 1;
    private final GeolocationModule module;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<LocationFetcher> locationFetcherProvider;

    public GeolocationModule_ProvidesGeolocationManagerFactory(GeolocationModule module, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<LocationFetcher> locationFetcherProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.locationFetcherProvider = locationFetcherProvider;
    }

    public static GeolocationModule_ProvidesGeolocationManagerFactory create(GeolocationModule module, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<LocationFetcher> locationFetcherProvider) {
        GeolocationModule_ProvidesGeolocationManagerFactory factory = new GeolocationModule_ProvidesGeolocationManagerFactory(module, applicationProvider, locationFetcherProvider);
        // On the first create, 0 + 23 sets branchSeed to 23.
        int c = branchState + 23;
        branchSeed = c % 128;
        int i = c % 2;
        return factory;
    }

    public static GeolocationManager providesGeolocationManager(GeolocationModule module, Application application, LocationFetcher locationFetcher) {
        // Here i decides the return below, not a later sum. From branchSeed 1, c is 40 and i is 0,
        // so the manager is returned.
        int c = branchSeed + 39;
        branchState = c % 128;
        int i = c % 2;
        GeolocationManager geolocationManager = module.providesGeolocationManager(application, locationFetcher);
        // Throws NullPointerException when the module hands back null. The LocationFetcher
        // argument is not checked and goes to the module as is.
        dagger.internal.Preconditions.checkNotNullFromProvides(geolocationManager);
        if (i == 0) {
            return geolocationManager;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object get() {
        // An odd sum returns. The even path still builds a manager through getInstance before
        // throwing.
        int c = branchState + 47;
        branchSeed = c % 128;

        if (c % 2 != 0) {
            GeolocationManager instance = getInstance();
            int a = branchState + 49;
            branchSeed = a % 128;
            int i = a % 2;
            return instance;
        }
        getInstance();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final GeolocationManager getInstance() {
        int provider = branchState + 95;
        branchSeed = provider % 128;
        int instance = provider % 2;
        // Each call queries both providers and builds through the module; this factory stores
        // nothing.
        GeolocationManager geolocationManager = providesGeolocationManager(this.module, this.applicationProvider.get(), this.locationFetcherProvider.get());
        // On a first getInstance, provider is 95, so branchSeed is 95. The static call does not
        // change branchSeed, so c is 152, which is even, and the manager is returned.
        int c = branchSeed + 57;
        branchState = c % 128;
        if (c % 2 == 0) {
            return geolocationManager;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
