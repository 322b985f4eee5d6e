package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: public fields that the callers set and read,
 * starting at 0 or the null char; it decodes nothing.
 */
public final class PairCipherState {

    public int col1;

    public int col2;

    public char first;

    public char firstChar;

    public int firstColumn;

    public int firstRow;

    public int index;

    public int position;

    public int row1;

    public int row2;

    public char second;

    public char secondChar;

    public int secondColumn;

    public int secondRow;
}
