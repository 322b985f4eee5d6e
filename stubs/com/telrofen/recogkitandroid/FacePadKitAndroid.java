// Stand-in for the native recognition kit (com.telrofen.recogkitandroid), which can't be had: no model runs here.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;

/** Liveness (presentation attack) check. Without the native model no score can be made: it reports a process error. */
public class FacePadKitAndroid extends ModelKit {
    public FacePadKitAndroid(String modelPath) throws RecogKitInitException {
        super(modelPath);
    }

    public float detectSpoof(Bitmap frame, Bitmap faceCrop, int mode)
            throws RecogKitInvalidInputException, RecogKitProcessException {
        if (frame == null || faceCrop == null) {
            throw new RecogKitInvalidInputException("no image");
        }
        throw new RecogKitProcessException("liveness model not available");
    }
}
