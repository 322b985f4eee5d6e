// Stand-in for the Embrace Android SDK, which is not served.
package io.embrace.android.embracesdk.utils.exceptions.function;

public interface CheckedFunction<T, R> {
    R apply(T t) throws Exception;
}
