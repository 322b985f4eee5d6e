/*
 * Reports whether Google Play services can be used, returning false instead of failing when the
 * check throws or the library is absent at run time.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

public class GoogleUtils {
    public static boolean isGooglePlayServicesAvailable(Context context) {
        try {
            // Status 0 is ConnectionResult.SUCCESS; any other status yields false.
            return com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The same check under the name the geolocation module calls. */
    public static boolean isGoogleServicesAvailable(Context context) {
        return isGooglePlayServicesAvailable(context);
    }
}
