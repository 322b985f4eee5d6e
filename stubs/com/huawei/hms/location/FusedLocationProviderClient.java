// Stand-in for Huawei HMS location (com.huawei.hms:location), which is not served.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.huawei.hmf.tasks.Task;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Answers from the platform LocationManager (GPS, then network). */
public class FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Unlike HMS, which fuses providers through HMS Core, this stub reads only the platform's GPS
     * and network fixes, keeps the newer one, and completes at once.
     */
    public Task<Location> getLastLocation() {
        Location best = null;
        if (manager != null) {
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                try {
                    Location l = manager.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
                } catch (SecurityException | IllegalArgumentException ignored) {
                    // no permission or no such provider: no location from it
                }
            }
        }
        return Task.completed(best);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        // Only high-accuracy priority picks GPS, and any other priority picks network; of the
        // other request settings, only the interval is used here, unlike HMS.
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        LocationListener listener = location ->
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        try {
            if (manager != null) {
                manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
                listeners.put(callback, listener);
                callback.onLocationAvailability(new LocationAvailability(manager.isProviderEnabled(provider)));
            }
        } catch (SecurityException | IllegalArgumentException e) {
            callback.onLocationAvailability(new LocationAvailability(false));
        }
        return Task.completed(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null && manager != null) manager.removeUpdates(listener);
        return Task.completed(null);
    }
}
