/*
 * Module methods that build the geolocation objects. providesILocationFetcher chooses a platform
 * location fetcher from the services the device offers. providesGeolocationManager combines a
 * fetcher with the Application into a GeolocationManager. Both methods step this class's own
 * static counters, which are separate from the same-named fields in the factory classes.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.GoogleUtils;
import com.telrofen.welcome_sdk.commons.utils.HuaweiUtils;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;
import com.telrofen.welcome_sdk.ui.geolocation.impl.GoogleLocationFetcherImpl;
import com.telrofen.welcome_sdk.ui.geolocation.impl.HuaweiLocationFetcherImpl;

public class GeolocationModule {

    // Counters whose parity selects the path taken in each method.
    private static int branchSeed = 1;
    private static int branchState = 0;

    @ApplicationScope
    public GeolocationManager providesGeolocationManager(
            Application application, LocationFetcher locationFetcher) {
        GeolocationManager geolocationManager = new GeolocationManager(application, locationFetcher);
        // On a first call, 0 + 109 is 109, which is odd, so the new manager is returned.
        int c = branchState + 109;

        branchSeed = c % 128;
        if (c % 2 != 0) {
            return geolocationManager;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Prefers the Google fetcher, then the Huawei one; null when neither is available.
    @ApplicationScope
    public LocationFetcher providesILocationFetcher(Application application) {
        int loop = branchSeed + 49;
        branchState = loop % 128;
        int sGet = loop % 2;
        // The Google branch returns directly, without the second counter step that the Huawei
        // branch takes.
        if (GoogleUtils.isGoogleServicesAvailable(application)) {
            return new GoogleLocationFetcherImpl(application);
        }
        if (HuaweiUtils.isHuaweiServicesAvailable(application)) {
            HuaweiLocationFetcherImpl huaweiFetcher = new HuaweiLocationFetcherImpl(application);
            // On a first call, loop sets branchState to 50, so a is 83, which is odd, and the
            // Huawei fetcher is returned.
            int a = branchState + 33;
            branchSeed = a % 128;
            if (a % 2 != 0) {
                return huaweiFetcher;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Callers of this method must handle a null fetcher.
        return null;
    }
}
