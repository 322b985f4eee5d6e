/*
 * Abstracts location access. It offers a one-shot last known location as a Task, and
 * callback-based updates delivered on a given Looper. Updates can be removed for a single callback
 * or stopped all at once.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import android.location.Location;
import android.os.Looper;

import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback;
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task;

public interface LocationFetcher {
    Task<Location> getLastLocation();

    void removeLocationUpdates(LocationCallback locationCallback);

    void requestLocationUpdates(LocationCallback locationCallback, Looper looper);

    void stopAllLocationUpdates();
}
