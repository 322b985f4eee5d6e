package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: public fields that the callers set and read,
 * starting at 0 or the null char, with pass-through helpers that decode nothing.
 */
public final class DecoderState {

    public int count;

    public char current;

    public char currentChar;

    public char first;

    public char firstChar;

    public int firstColumn;

    public int firstRow;

    public int index;

    public int key;

    public int offset;

    public char output;

    public int position;

    public char previous;

    public char previousChar;

    public char second;

    public char secondChar;

    public int secondColumn;

    public int secondRow;

    /** Hands the chars back unchanged (an empty array for null); key and seed are not applied. */
    public static char[] decode(long key, char[] chars, int seed) {
        return chars != null ? chars : new char[0];
    }
}
