package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: public positions and characters that the callers
 * set and read, starting at 0. It decodes nothing.
 */
public final class printStackTrace {

    public int dispatchDisplayHint;

    public int CipherOutputStream;

    public char cancel;

    public char OverlayImagePainter;
}
