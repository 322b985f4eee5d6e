/*
 * Registers an OnEventListener with a j2_2 service at most once. Under a lock on the service's c
 * list, it rejects a listener that is already there and records the new one with an a2_2 wrapper.
 * It then registers the wrapper through f, and when f is null or throws it passes a w1_2 to b
 * instead.
 */
package analytics;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.j2_2;
import com.google.android.gms.internal.measurement.w1_2;

import measurement.MeasurementEventListener;

/**
 * Registers event listeners with the underlying measurement service.
 */
public final class AnalyticsTracker {

    public final j2_2 service;

    public AnalyticsTracker(j2_2 service) {

        this.service = service;
    }

    /**
     * Allows the client to register an OnEventListener.
     *
     * @param listener OnEventListener to register
     */
    public void registerListener(OnEventListener listener) {
        j2_2 service = this.service;

        a2_2 eventInterceptor;
        // The duplicate scan and the add share one lock, so two threads registering the same
        // listener cannot both add it.
        synchronized (service.c) {
            for (int i = 0; i < service.c.size(); i++) {
                // Duplicates are found by equals on each stored pair's first element; a repeat
                // only logs a warning and returns.
                if (listener.equals(((Pair) service.c.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            eventInterceptor = new a2_2(listener);
            service.c.add(new Pair<>(listener, eventInterceptor));
        }

        if (service.f != null) {

            try {
                service.f.registerOnMeasurementEventListener(eventInterceptor);
                // Success returns here; any of the listed exceptions falls through to the b
                // hand-off below instead of propagating.
                return;
            } catch (BadParcelableException
                     | IllegalArgumentException
                     | IllegalStateException
                     | NetworkOnMainThreadException
                     | NullPointerException
                     | RemoteException
                     | SecurityException
                     | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }

        service.b(new w1_2(service, eventInterceptor));
    }

    /**
     * Listener for measurement events.
     */
    public interface OnEventListener extends MeasurementEventListener {
    }
}
