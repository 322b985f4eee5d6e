package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

/** How the ID lies in the camera frame, as the detector's corners show it. */
public enum IdOrientation {
    PORTRAIT,
    LANDSCAPE
}
