/*
 * Supplies shared RxJava callbacks: an Action that does nothing, a Consumer for ignored values,
 * and Consumer<Throwable> factories that route errors to an onboarding listener. errorConsumerFor
 * delegates to Companion.errorConsumer, which wraps the listener in an OnboardingErrorConsumer.
 * Companion.handleError calls reportError, which notifies the listener when one is present and
 * then logs through Timber. Counters in the outer class and in Companion advance on each call, and
 * their parity decides which branch runs.
 */
package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.IncodeWelcome;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import com.telrofen.welcome_sdk.commons.utils.OnboardingErrorConsumer;

import com.telrofen.welcome_sdk.commons.utils.IgnoreOrLogConsumer;

public final class RxHelpers {
    public static final Action EMPTY_ACTION;
    public static final Consumer<Object> NO_OP_CONSUMER;

    /**
     * Holds the error-reporting helpers and its own pair of branch counters, separate from the
     * outer class's.
     */
    public static final class Companion {
        private static int flowState;
        private static int flowCounter = 1;

        private Companion() {
        }

        // Forwards an error to the listener and the logger.
        public static void handleError(IncodeWelcome.OnboardingListener onboardingListener,
                                       Throwable error) {
            reportError(onboardingListener, error);
        }

        /**
         * The byte only selects this overload; it delegates to the private constructor and is used
         * by the outer static initializer.
         */
        public Companion(byte marker) {
            this();
        }

        public static Consumer<Throwable> errorConsumer(IncodeWelcome.OnboardingListener onboardingListener) {
            int counter = Companion.flowCounter;
            int next = counter + 93;
            flowState = next % 128;
            if ((next % 2 != 0 ? 71 : 42) == 42) {
                OnboardingErrorConsumer errorConsumer = new OnboardingErrorConsumer(5, onboardingListener);
                counter += 81;
                flowState = counter % 128;
                if ((counter % 2 != 0 ? 74 : 50) != 74) {
                    return errorConsumer;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * A null listener skips notification, and the error still reaches the Timber call at the
         * end.
         */
        private static final void reportError(IncodeWelcome.OnboardingListener onboardingListener,
                                              Throwable error) {
            int evenMarker = 67;
            if ((onboardingListener != null ? 67 : 13) == 67) {
                int next = flowState + 63;
                flowCounter = next % 128;
                if ((next % 2 != 0 ? 79 : evenMarker) != 79) {
                    onboardingListener.onError(error);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                onboardingListener.onError(error);
                int step = flowState + 49;
                flowCounter = step % 128;
                int parity = step % 2;
            }
            // Logs the throwable at error level through Timber.
            timber.log.Timber.e(error);
        }
    }

    private static final void runEmptyAction() {
        int next = sequenceIndex + 21;
        sequenceStep = next % 128;
        if ((next % 2 != 0 ? 11 : 67) == 67) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static final void ignore(Object value) {
        int next = sequenceStep + 25;
        sequenceIndex = next % 128;
        if ((next % 2 == 0 ? 98 : 89) != 98) {
            return;
        }
        try {
            int trap = 98 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The value goes to ignore, which reads only the shared counters and never the value.
     */
    public static void ignoreValue(Object value) {
        ignore(value);
    }

    /**
     * Static initializers run in textual order, so these are set before the static block reads
     * sequenceIndex, and defaultConsumer and emptyAction below copy fields the block has already
     * assigned.
     */
    private static int sequenceStep = 0;
    private static int sequenceIndex = 1;

    static {
        new Companion((byte) 0);
        // The lambda calls runEmptyAction each time the action runs.
        EMPTY_ACTION = () -> runEmptyAction();
        NO_OP_CONSUMER = new IgnoreOrLogConsumer(5);
        int next = sequenceIndex + 85;
        sequenceStep = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Gets the consumer from Companion.errorConsumer; the outer counters, not Companion's, choose
     * which branch returns it.
     */
    public static final Consumer<Throwable> errorConsumerFor(IncodeWelcome.OnboardingListener onboardingListener) {
        int next = sequenceIndex + 27;
        sequenceStep = next % 128;
        if ((next % 2 != 0 ? 46 : 71) != 46) {
            Consumer<Throwable> errorConsumer = Companion.errorConsumer(onboardingListener);
            int step = sequenceIndex + 23;
            sequenceStep = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                return errorConsumer;
            }
            try {
                int trap = 55 / 0;
                return errorConsumer;
            } catch (Throwable e) {
                throw e;
            }
        }
        Companion.errorConsumer(onboardingListener);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /** The consumer a subscription passes when it ignores the emitted value. */
    public static final Consumer<Object> defaultConsumer = NO_OP_CONSUMER;

    /** The action a subscription passes when it ignores completion. */
    public static final Action emptyAction = EMPTY_ACTION;
}
