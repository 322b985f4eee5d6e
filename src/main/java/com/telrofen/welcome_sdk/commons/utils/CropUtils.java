package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Point;

/**
 * Sizes a camera preview so that it fills a view while keeping its aspect ratio; the dimension
 * named by CropDimension is the one that overflows the view and gets cropped.
 */
public final class CropUtils {

    /** The side of the scaled preview that is cut off by the view. */
    public enum CropDimension {
        WIDTH,
        HEIGHT
    }

    private CropUtils() {
    }

    /**
     * Scales a preview of previewWidth x previewHeight to cover a view of viewWidth x viewHeight.
     * With HEIGHT the preview takes the view's width and its height overflows; with WIDTH it takes
     * the view's height and its width overflows.
     */
    public static Point calculateCroppedSize(int previewWidth, int previewHeight, int viewWidth, int viewHeight,
                                             CropDimension dimension) {
        if (previewWidth <= 0 || previewHeight <= 0) {
            return new Point(viewWidth, viewHeight);
        }
        if (dimension == CropDimension.HEIGHT) {
            return new Point(viewWidth, Math.round((float) viewWidth * previewHeight / previewWidth));
        }
        return new Point(Math.round((float) viewHeight * previewWidth / previewHeight), viewHeight);
    }
}
