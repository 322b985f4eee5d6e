package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: a public length and position that the callers
 * set and read, starting at 0. It decodes nothing.
 */
public final class setChildrenDrawingCacheEnabled {

    public int dispatchDisplayHint;

    public int OverlayImagePainter;
}
