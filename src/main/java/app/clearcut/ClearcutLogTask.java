/*
 * Bundles a logger, an event code and an event so the logging call can run later as a Runnable;
 * run passes the code and event to zzb on the object that DynamiteClearcutLogger.zza returns for
 * this logger.
 */
package app.clearcut;

import com.google.android.gms.internal.vision.g0_2;
import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;

public final class ClearcutLogTask implements Runnable {

    public final DynamiteClearcutLogger logger;

    public final int eventCode;

    public final g0_2 event;

    public ClearcutLogTask(DynamiteClearcutLogger logger, int eventCode, g0_2 event) {
        this.logger = logger;
        this.eventCode = eventCode;
        this.event = event;
    }

    @Override
    public final void run() {
        DynamiteClearcutLogger.zza(logger).zzb(eventCode, event);
    }
}
