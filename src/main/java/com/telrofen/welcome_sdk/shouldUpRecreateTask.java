package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: public fields that the callers set and read,
 * starting at 0 or the null char. It decodes nothing.
 */
public final class shouldUpRecreateTask {

    public char cancel;

    public char getDateOfExpiryCheckDigit;

    public int CipherOutputStream;

    public int OverlayImagePainter;

    public int dispatchDisplayHint;

    public int indexOfChild;

    public int providesIdCaptureKitObservable;
}
