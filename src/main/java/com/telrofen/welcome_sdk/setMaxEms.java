package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: public positions that the callers set and
 * read, starting at 0, with a pass-through helper that decodes nothing.
 */
public final class setMaxEms {

    public int CipherOutputStream;

    public int OverlayImagePainter;

    /** Hands the chars back unchanged (an empty array for null); key and seed are not applied. */
    public static char[] cancel(long key, char[] chars, int seed) {
        return chars != null ? chars : new char[0];
    }
}
