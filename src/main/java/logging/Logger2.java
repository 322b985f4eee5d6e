package logging;

import timber.log.Timber;

/** Outlined logging calls: each writes one debug line through Timber. */
public final class Logger2 {
    private Logger2() {
    }

    public static void logMessage(String message) {
        Timber.d(message, new Object[0]);
    }

    public static void logValue(String message, int value) {
        Timber.d(message, value);
    }
}
