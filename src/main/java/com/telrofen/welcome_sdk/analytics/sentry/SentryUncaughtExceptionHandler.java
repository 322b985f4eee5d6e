/*
 * An interface for reading and replacing the JVM-wide default uncaught exception handler. Its
 * singleton Adapter implements it by delegating to DefaultImpls, which calls Thread's static
 * methods directly. All callers share one process-wide slot, so a handler set through the Adapter
 * or directly on Thread is seen by both.
 */
package com.telrofen.welcome_sdk.analytics.sentry;

public interface SentryUncaughtExceptionHandler {

    public static final class Adapter implements SentryUncaughtExceptionHandler {
        /**
         * The byte argument is ignored; this public constructor just calls the private one.
         * Companion.getInstance returns the same INSTANCE as Adapter.getInstance.
         */
        public static final Companion Companion = new Companion((byte) 0);
        /**
         * Created eagerly when Adapter is initialized, so getInstance never returns null.
         */
        private static final Adapter INSTANCE = new Adapter();

        private Adapter() {
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(byte b) {
                this();
            }

            public static SentryUncaughtExceptionHandler getInstance() {
                return Adapter.getInstance();
            }
        }

        @Override
        public final Thread.UncaughtExceptionHandler getDefaultUncaughtExceptionHandler() {
            return DefaultImpls.getDefaultUncaughtExceptionHandler();
        }

        @Override
        public final void setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
            // Passing null clears the default handler, as
            // Thread.setDefaultUncaughtExceptionHandler allows.
            DefaultImpls.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        }

        public static final Adapter getInstance() {
            return INSTANCE;
        }
    }

    public static final class DefaultImpls {
        public static void setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        }

        public static Thread.UncaughtExceptionHandler getDefaultUncaughtExceptionHandler() {
            // Returns null when no default handler has been set.
            return Thread.getDefaultUncaughtExceptionHandler();
        }
    }

    Thread.UncaughtExceptionHandler getDefaultUncaughtExceptionHandler();

    void setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler);
}
