package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: public fields that the callers set and read,
 * starting at 0 or the null char, with pass-through helpers that decode nothing.
 */
public final class CharDecoderState {

    public char current;

    public int index;

    public int offset;

    public int position;

    public int rotation;

    public int seed;

    /** Hands the chars back unchanged (an empty array for null); key and seed are not applied. */
    public static char[] prepare(long key, char[] chars, int seed) {
        return chars != null ? chars : new char[0];
    }
}
