package com.telrofen.welcome_sdk;

/**
 * The camera a capture uses.
 */
public enum CameraFacing {
    FRONT,
    BACK
    ;

    /** The platform camera facing (android.hardware.Camera.CameraInfo) this value stands for. */
    @SuppressWarnings("deprecation")
    public int getCameraFacing() {
        return this == FRONT ? android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT
                : android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
    }
}
