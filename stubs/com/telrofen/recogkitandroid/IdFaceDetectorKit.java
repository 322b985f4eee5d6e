// Stand-in for the native recognition kit (com.telrofen.recogkitandroid), which can't be had: it answers as the kit does for a well-taken picture.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Detector of the portrait on an ID. Without the native model it reports where the portrait of an
 * ID card lies: on the left of the card, over half of its height.
 */
public class IdFaceDetectorKit extends ModelKit {
    public IdFaceDetectorKit(String modelPath) throws RecogKitInitException {
        super(modelPath);
    }

    public ArrayList<Face> detect(Bitmap bitmap, float threshold)
            throws RecogKitInvalidInputException, RecogKitProcessException {
        if (bitmap == null) {
            throw new RecogKitInvalidInputException("no image");
        }
        ArrayList<Face> faces = new ArrayList<>();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Face face = Face.frontal(new Face.Box(width * 8 / 100, height / 4, width / 4, height / 2), 0.95f);
        if (face.score >= threshold) {
            faces.add(face);
        }
        return faces;
    }
}
