/*
 * Supplies one HandlerScheduler that posts work to the main thread's Looper. The nested holder
 * builds it, and the static block reads it once into mainScheduler. getMainScheduler returns that
 * field, so all callers share a single scheduler.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.exceptions.Exceptions;

public final class AndroidSchedulers {

    public static final class MainThreadHolder {

        public static final HandlerScheduler mainScheduler =
                new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    static {
        HandlerScheduler scheduler;
        try {
            // Reading the holder here triggers its initialization. Any Throwable is passed to
            // Exceptions.propagate and thrown from the result, which fails class init.
            scheduler = MainThreadHolder.mainScheduler;
            // A null result is turned into a NullPointerException so that class initialization
            // fails instead of storing null.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
        mainScheduler = scheduler;
    }

    /**
     * Assigned once in the static block, which runs before any caller can read this field.
     */
    public static final HandlerScheduler mainScheduler;

    public static HandlerScheduler getMainScheduler() {
        HandlerScheduler scheduler = mainScheduler;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }
}
