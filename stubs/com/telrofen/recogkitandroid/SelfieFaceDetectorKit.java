// Stand-in for the native recognition kit (com.telrofen.recogkitandroid), which can't be had: no model runs here.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;

import java.util.ArrayList;

/** Selfie face detector. Without the native model it finds no face, so the caller's "no face" path runs. */
public class SelfieFaceDetectorKit extends ModelKit {
    public SelfieFaceDetectorKit(String modelPath) throws RecogKitInitException {
        super(modelPath);
    }

    public ArrayList<Face> detect(Bitmap bitmap, float threshold)
            throws RecogKitInvalidInputException, RecogKitProcessException {
        if (bitmap == null) {
            throw new RecogKitInvalidInputException("no image");
        }
        return new ArrayList<>();
    }
}
