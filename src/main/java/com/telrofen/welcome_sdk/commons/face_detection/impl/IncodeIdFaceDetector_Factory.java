/*
 * Builds IncodeIdFaceDetector objects for a Dagger graph from a RecogManager that it takes from a
 * held Factory. create wraps a provider in a new factory. get hands off to get_2, which pulls one
 * RecogManager per call and passes it to newInstance, the place that runs the detector
 * constructor. Every method also updates the two static counters, which all instances share, and
 * several choose their return path from whether the counter sum is odd or even.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.internal.Factory;

public final class IncodeIdFaceDetector_Factory implements Factory {
    /**
     * Static, so its value carries over between calls and between factory instances; every update
     * keeps it in 0..127 by taking the sum modulo 128.
     */
    private static int guardIndex;
    private static int guardCounter = 1;
    /**
     * Queried anew on every get_2 call, so each detector gets whatever RecogManager the provider
     * yields at that moment.
     */
    private final Factory<RecogManager> recogManagerProvider;

    public IncodeIdFaceDetector_Factory(Factory<RecogManager> analyticsTracker) {
        this.recogManagerProvider = analyticsTracker;
    }

    public static IncodeIdFaceDetector_Factory create(Factory<RecogManager> analyticsTracker) {
        IncodeIdFaceDetector_Factory incodeIdFaceDetector_Factory = new IncodeIdFaceDetector_Factory(analyticsTracker);
        // While guardCounter still holds its initial 1, the sum is 106 and guardIndex becomes 106.
        int i = guardCounter + 105;
        guardIndex = i % 128;
        int i2 = i % 2;
        return incodeIdFaceDetector_Factory;
    }

    public static IncodeIdFaceDetector newInstance(RecogManager recogManager) {
        IncodeIdFaceDetector incodeIdFaceDetector = new IncodeIdFaceDetector(recogManager);
        int i = guardCounter + 47;
        guardIndex = i % 128;
        // Example: a guardCounter of 1 gives 48, which is even, so the character is 'R' and the
        // new detector is returned here.
        if ((i % 2 != 0 ? '0' : 'R') != '0') {
            return incodeIdFaceDetector;
        }
        try {
            int i2 = 22 / 0;
            return incodeIdFaceDetector;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        int i = guardCounter + 119;
        guardIndex = i % 128;
        if ((i % 2 != 0 ? 'U' : '6') != 'U') {
            return get_2();
        }
        get_2();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final IncodeIdFaceDetector get_2() {
        IncodeIdFaceDetector newInstance;
        int i = guardIndex + 59;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            newInstance = newInstance(this.recogManagerProvider.get());
            int i2 = guardIndex + 87;
            guardCounter = i2 % 128;
            if ((i2 % 2 == 0 ? '7' : 'U') != 'U') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else {
            newInstance(this.recogManagerProvider.get());
            try {
                throw null;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return newInstance;
    }
}
