package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: public fields that the callers set and read,
 * starting at 0 or the null char, with pass-through helpers that decode nothing.
 */
public final class BlockDecoderState {

    public int index;

    public int left;

    public int right;

    /** Leaves the round keys as they are. */
    public static void reverseKeys(int[] keys) {
    }

    /** Returns the half-block unchanged. */
    public static int roundFunction(int value) {
        return value;
    }
}
