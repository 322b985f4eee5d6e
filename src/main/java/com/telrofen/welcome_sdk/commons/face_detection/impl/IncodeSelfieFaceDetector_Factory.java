/*
 * Builds IncodeSelfieFaceDetector objects for a Dagger graph, each from a RecogManager fetched
 * from a held Factory at call time. get calls get_2, which reads the provider and passes the
 * result to newInstance, the place that runs the detector constructor; create only wraps a
 * provider. Every method also updates the static guardIndex and guardCounter, which all instances
 * share and which stay in 0..127. Several methods choose their return path from whether the
 * counter sum is odd or even.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.internal.Factory;

public final class IncodeSelfieFaceDetector_Factory implements Factory {
    private static int guardIndex;
    private static int guardCounter = 1;
    private final Factory<RecogManager> recogManagerProvider;

    public IncodeSelfieFaceDetector_Factory(Factory<RecogManager> analyticsTracker) {
        this.recogManagerProvider = analyticsTracker;
    }

    public static IncodeSelfieFaceDetector_Factory create(Factory<RecogManager> analyticsTracker) {
        IncodeSelfieFaceDetector_Factory incodeSelfieFaceDetector_Factory = new IncodeSelfieFaceDetector_Factory(analyticsTracker);
        int i = guardCounter + 67;
        guardIndex = i % 128;
        int i2 = i % 2;
        return incodeSelfieFaceDetector_Factory;
    }

    public static IncodeSelfieFaceDetector newInstance(RecogManager recogManager) {
        IncodeSelfieFaceDetector incodeSelfieFaceDetector = new IncodeSelfieFaceDetector(recogManager);
        int i = guardIndex + 111;
        guardCounter = i % 128;
        // Example: with guardIndex still at its default 0, the sum is 111, which is odd, so the
        // character is (char) 1 and the detector is returned.
        if ((i % 2 == 0 ? (char) 15 : (char) 1) == 1) {
            return incodeSelfieFaceDetector;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        int i = guardCounter + 115;
        guardIndex = i % 128;
        int i2 = i % 2;
        IncodeSelfieFaceDetector incodeSelfieFaceDetector = get_2();
        int i3 = guardCounter + 87;
        guardIndex = i3 % 128;
        if ((i3 % 2 != 0 ? (char) 17 : '/') != 17) {
            return incodeSelfieFaceDetector;
        }
        try {
            int i4 = 3 / 0;
            return incodeSelfieFaceDetector;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final IncodeSelfieFaceDetector get_2() {
        IncodeSelfieFaceDetector newInstance;
        int i = guardCounter + 47;
        guardIndex = i % 128;
        // While guardCounter still holds its initial 1, the sum is 48, which is even, so 'K' is
        // chosen and the else branch assigns the new detector.
        if ((i % 2 != 0 ? (char) 1 : 'K') == 1) {
            newInstance(this.recogManagerProvider.get());
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            newInstance = newInstance(this.recogManagerProvider.get());
        }
        return newInstance;
    }
}
