package app.reflect;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the SDK's event logging is on; update() records when it last changed. */
public final class LoggingStatus {
    public static final LoggingStatus INSTANCE = new LoggingStatus();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    private static volatile long lastUpdate;

    private LoggingStatus() {
    }

    public static void update() {
        lastUpdate = System.currentTimeMillis();
    }

    public static long getLastUpdate() {
        return lastUpdate;
    }
}
