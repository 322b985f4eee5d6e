package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: public fields that the callers set and read,
 * starting at 0 or the null char, with pass-through helpers that decode nothing.
 */
public final class DecodeState {

    public int base;

    public int count;

    public int counter;

    public char current;

    public char first;

    public char firstChar;

    public int firstColumn;

    public int firstRow;

    public int index;

    public int key;

    public int length;

    public int offset;

    public int pos;

    public int position;

    public char previous;

    public char second;

    public char secondChar;

    public int secondColumn;

    public int secondRow;

    public int state;

    public int step;

    /** Hands the chars back unchanged (an empty array for null); key and seed are not applied. */
    public static char[] decode(long key, char[] chars, int seed) {
        return chars != null ? chars : new char[0];
    }
}
