package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: public fields that the callers set and read,
 * starting at 0 or the null char; it decodes nothing.
 */
public final class CharPairState {

    public char first;

    public char firstChar;

    public int firstColumn;

    public int firstRow;

    public int index;

    public int indexA;

    public int indexB;

    public int keyA;

    public int keyB;

    public int position;

    public char second;

    public char secondChar;

    public int secondColumn;

    public int secondRow;
}
