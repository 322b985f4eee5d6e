package com.telrofen.welcome_sdk.data.remote.beans;

/** Which side's frame the ideal capture environment test reports: the back side first, then the front. */
public enum ZoomFrameSource {
    dispatchDisplayHint,
    OverlayImagePainter
}
