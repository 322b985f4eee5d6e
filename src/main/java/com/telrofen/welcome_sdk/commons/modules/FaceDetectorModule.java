/*
 * Creates a new detector of the matching type around the RecogManager passed in on each call, and
 * keeps no instance.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

public class FaceDetectorModule {
    // Counters that drive opaque branch predicates; the unreachable branches throw.
    private static int streamIndex = 1;
    private static int dispatchIndex;

    public IncodeIdFaceDetector provideIdFaceDetector(RecogManager recogManager) {
        IncodeIdFaceDetector incodeIdFaceDetector = new IncodeIdFaceDetector(recogManager);
        int i = streamIndex + 17;
        dispatchIndex = i % 128;
        int i2 = i % 2;
        return incodeIdFaceDetector;
    }

    /**
     * streamIndex starts odd and is only set to the even dispatchIndex plus 115. dispatchIndex is
     * only set to the odd streamIndex plus 17. So i is always odd, z is false and the detector is
     * returned.
     */
    public IncodeSelfieFaceDetector provideSelfieFaceDetector(RecogManager recogManager) {
        IncodeSelfieFaceDetector incodeSelfieFaceDetector = new IncodeSelfieFaceDetector(recogManager);
        int i = dispatchIndex + 115;
        streamIndex = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            int i2 = 4 / 0;
        }
        return incodeSelfieFaceDetector;
    }
}
