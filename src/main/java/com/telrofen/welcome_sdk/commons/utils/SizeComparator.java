package com.telrofen.welcome_sdk.commons.utils;

import android.hardware.Camera;

import java.util.Comparator;

/** Lambda group: id 1 orders camera preview sizes as CameraPreviewUtils.compareSizes does. */
public final class SizeComparator implements Comparator<Camera.Size> {
    public final int a;

    public SizeComparator(int id) {
        this.a = id;
    }

    @Override
    public int compare(Camera.Size first, Camera.Size second) {
        return CameraPreviewUtils.compareSizes(first, second);
    }
}
