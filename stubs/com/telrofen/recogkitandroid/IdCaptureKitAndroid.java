// Stand-in for the native recognition kit (com.telrofen.recogkitandroid), which can't be had: it answers as the kit does for a well-taken picture.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;
import android.graphics.Point;

/**
 * ID document segmentation. Without the native model it reports what the kit finds in a frame of
 * an ID held steady in good light: a sharp card without glare filling the middle of the frame.
 * The side is left unclassified.
 */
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
        Result result = new Result();
        if (bitmap == null) {
            return result;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int left = width / 10;
        int right = width - left;
        // An ID card is about 1.586 times as wide as it is high.
        int cardHeight = Math.min(height * 8 / 10, (int) ((right - left) / 1.586f));
        int top = (height - cardHeight) / 2;
        result.cls = 0.97f;
        result.blur = 0.02f;
        result.glare = 0.02f;
        result.quad = new Point[]{new Point(left, top), new Point(right, top), new Point(right, top + cardHeight),
                new Point(left, top + cardHeight)};
        return result;
    }
}
