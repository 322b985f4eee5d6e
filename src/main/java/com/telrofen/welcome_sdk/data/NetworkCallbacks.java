package com.telrofen.welcome_sdk.data;

import metrics.events.ErrorType;

/**
 * Network callbacks of the metrics client: a NetworkErrorListener hands network errors to the
 * error reporter of the callbacks it belongs to.
 */
public final class NetworkCallbacks {
    public final Callbacks callbacks;

    public NetworkCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** The callbacks holder; errors go to its reporter. */
    public static final class Callbacks {
        public final ErrorReporter errorReporter;

        public Callbacks(ErrorReporter errorReporter) {
            this.errorReporter = errorReporter;
        }
    }

    public interface ErrorReporter {
        void report(ErrorType type, ErrorInfo error);
    }

    /** Listener of one NetworkCallbacks; this$0 is the owner, as the callers name it. */
    public static final class NetworkErrorListener {
        public final NetworkCallbacks this$0;

        public NetworkErrorListener(NetworkCallbacks owner) {
            this.this$0 = owner;
        }
    }
}
