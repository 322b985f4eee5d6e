package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: public fields that the callers set and read,
 * starting at 0 or the null char, with pass-through helpers that decode nothing.
 */
public final class StringCipher {

    public int offset;

    public int position;

    /** Hands the chars back unchanged (an empty array for null); key and seed are not applied. */
    public static char[] unscramble(long key, char[] chars, int seed) {
        return chars != null ? chars : new char[0];
    }
}
