package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: public fields that the callers set and read,
 * starting at 0 or the null char; it decodes nothing.
 */
public final class PairDecodeState {

    public char charA;

    public char charB;

    public int cursor;

    public char first;

    public char firstChar;

    public int firstColumn;

    public int firstRow;

    public int height;

    public int index;

    public int indexOfChild;

    public int offset;

    public char second;

    public char secondChar;

    public int secondColumn;

    public int secondRow;

    public int width;
}
