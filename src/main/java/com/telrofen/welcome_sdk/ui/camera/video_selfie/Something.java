/*
 * Builds and carries a result holder: first holds the found value, rect a rectangle and second an
 * accompanying value of the other type parameter. from fills all three fields, while the two empty
 * factories leave first and rect null, and the one-argument variant still sets second. Each
 * factory also advances the shared static counters before returning.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import android.graphics.Rect;

public class Something<T,S> {
    // Counters whose parity steers the checks in the factory methods.
    private static int offset = 1;
    private static int sequence = 0;

    public S second;
    public T first;
    public Rect rect;

    /** The value found (first), or null when the frame gave none. */
    public T getResult() {
        return first;
    }

    public static <T,S> Something<T, S> empty(S s2) {
        Something<T, S> something = new Something<>();
        ((Something)something).second = s2;
        int next = offset + 55;
        sequence = next % 128;
        if (next % 2 == 0) {
            return something;
        }
        throw null;
    }

    /**
     * Stores its arguments as given, so a null t yields a holder whose getResult also returns
     * null.
     */
    public static <T,S> Something<T,S> from(T t, Rect rect2, S s2) {
        Something<T,S> something = new Something<>();
        ((Something)something).first = t;
        ((Something)something).rect = rect2;
        ((Something)something).second = s2;
        int next = sequence + 31;
        offset = next % 128;
        if (next % 2 == 0) {
            int unused = 66 / 0;
        }
        return something;
    }

    public static Something empty() {
        Something something = new Something<>();
        int next = offset + 105;
        sequence = next % 128;
        if (next % 2 == 0) {
            return something;
        }
        throw null;
    }
}
