package errors;

import timber.log.Timber;

/** Writes an error that a stream ended with to the log; nothing is shown to the user. */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Timber.e(error);
    }
}
