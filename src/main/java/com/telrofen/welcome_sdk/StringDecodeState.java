package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: public fields that the callers set and read,
 * starting at 0 or the null char; it decodes nothing.
 */
public final class StringDecodeState {

    public int count;

    public char current;

    public char currentChar;

    public char firstChar;

    public int firstColumn;

    public int firstRow;

    public int index;

    public int length;

    public int position;

    public char previous;

    public char previousChar;

    public char secondChar;

    public int secondColumn;

    public int secondRow;
}
