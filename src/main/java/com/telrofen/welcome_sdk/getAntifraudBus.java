package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: public fields that the callers set and read,
 * starting at 0, with pass-through helpers that decode nothing.
 */
public final class getAntifraudBus {

    public int CipherOutputStream;

    public int dispatchDisplayHint;

    public int getDateOfExpiryCheckDigit;

    /** Leaves the round keys as they are. */
    public static void cancel(int[] keys) {
    }

    /** Returns the half-block unchanged. */
    public static int dispatchDisplayHint(int value) {
        return value;
    }
}
