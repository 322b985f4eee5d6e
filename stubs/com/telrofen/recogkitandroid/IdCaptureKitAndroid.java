// Stand-in for the native recognition kit (com.telrofen.recogkitandroid), which can't be had: no model runs here.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;
import android.graphics.Point;

/** ID document segmentation. Without the native model no document is ever found: every frame scores 0. */
public class IdCaptureKitAndroid extends ModelKit {
    /** One frame's analysis: classification score, blur, glare, the document's corners and its side. */
    public static class Result {
        public float cls;
        public float blur;
        public float glare;
        public Point[] quad = new Point[0];
        public String side;
    }

    /** The corners of a barcode found on the document. */
    public static class BarcodeQuad {
        public Point[] quad = new Point[0];
    }

    public IdCaptureKitAndroid(String modelPath) throws RecogKitInitException {
        super(modelPath);
    }

    public Result captureId(Bitmap bitmap, Boolean barcodes) {
        return new Result();
    }
}
