// Stand-in for the native recognition kit (com.telrofen.recogkitandroid), which can't be had: it answers as the kit does for a well-taken picture.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;

/**
 * Liveness (presentation attack) check: the spoof score of the face, from 0 (a live face) to 1 (a
 * photo or a mask). Without the native model it scores the face as a live one.
 */
public class FacePadKitAndroid extends ModelKit {
    private static final float LIVE_FACE_SCORE = 0.05f;

    public FacePadKitAndroid(String modelPath) throws RecogKitInitException {
        super(modelPath);
    }

    public float detectSpoof(Bitmap frame, Bitmap faceCrop, int mode)
            throws RecogKitInvalidInputException, RecogKitProcessException {
        if (frame == null || faceCrop == null) {
            throw new RecogKitInvalidInputException("no image");
        }
        return LIVE_FACE_SCORE;
    }
}
