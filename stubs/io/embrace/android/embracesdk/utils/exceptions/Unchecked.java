// Stand-in for the Embrace Android SDK, which is not served.
package io.embrace.android.embracesdk.utils.exceptions;

import io.embrace.android.embracesdk.utils.exceptions.function.CheckedBiConsumer;
import io.embrace.android.embracesdk.utils.exceptions.function.CheckedFunction;
import io.embrace.android.embracesdk.utils.exceptions.function.CheckedRunnable;

/** Runs checked lambdas, rethrowing a checked exception as a RuntimeException. */
public final class Unchecked {
    private Unchecked() {}

    public static <T, R> R a(CheckedFunction<T, R> function, T value) {
        try {
            return function.apply(value);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static <T, U> void b(CheckedBiConsumer<T, U> consumer, T first, U second) {
        try {
            consumer.accept(first, second);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void i(CheckedRunnable runnable) {
        try {
            runnable.run();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
