package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: public fields that the callers set and read,
 * starting at 0 or the null char; it decodes nothing.
 */
public final class DecodeTask {

    public char firstChar;

    public int firstColumn;

    public int firstRow;

    public int position;

    public char secondChar;

    public int secondColumn;

    public int secondRow;
}
