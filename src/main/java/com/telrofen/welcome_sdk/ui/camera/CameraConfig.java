package com.telrofen.welcome_sdk.ui.camera;

/**
 * How a camera screen wants the camera set up: which camera, the preview and picture sizes it asks
 * for, and whether it may use continuous autofocus and the flash.
 */
public final class CameraConfig {
    public final int cameraId;
    public final int desiredPreviewWidth;
    public final int desiredPreviewHeight;
    public final int desiredPictureWidth;
    public final int desiredPictureHeight;
    public final boolean continuousFocus;
    public final boolean flashAllowed;

    public CameraConfig(int cameraId, int desiredPreviewWidth, int desiredPreviewHeight, int desiredPictureWidth,
                        int desiredPictureHeight, boolean continuousFocus, boolean flashAllowed) {
        this.cameraId = cameraId;
        this.desiredPreviewWidth = desiredPreviewWidth;
        this.desiredPreviewHeight = desiredPreviewHeight;
        this.desiredPictureWidth = desiredPictureWidth;
        this.desiredPictureHeight = desiredPictureHeight;
        this.continuousFocus = continuousFocus;
        this.flashAllowed = flashAllowed;
    }
}
