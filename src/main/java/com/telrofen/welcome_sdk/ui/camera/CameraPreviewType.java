package com.telrofen.welcome_sdk.ui.camera;

/**
 * How a camera screen lays out its preview: filling the screen (cropped to it), or at the screen's
 * width with the height that keeps the camera's aspect ratio.
 */
public enum CameraPreviewType {
    FULLSCREEN,
    FIXED_WIDTH
}
