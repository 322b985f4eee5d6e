// Stand-in for the native recognition kit (com.telrofen.recogkitandroid), which can't be had: it answers as the kit does for a well-taken picture.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Selfie face detector. Without the native model it reports what a device sees when the user
 * looks straight into the front camera: one frontal face in the middle of the picture.
 */
public class SelfieFaceDetectorKit extends ModelKit {
    public SelfieFaceDetectorKit(String modelPath) throws RecogKitInitException {
        super(modelPath);
    }

    public ArrayList<Face> detect(Bitmap bitmap, float threshold)
            throws RecogKitInvalidInputException, RecogKitProcessException {
        if (bitmap == null) {
            throw new RecogKitInvalidInputException("no image");
        }
        ArrayList<Face> faces = new ArrayList<>();
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2;
        Face face = Face.frontal(new Face.Box((bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side),
                0.99f);
        if (face.score >= threshold) {
            faces.add(face);
        }
        return faces;
    }
}
