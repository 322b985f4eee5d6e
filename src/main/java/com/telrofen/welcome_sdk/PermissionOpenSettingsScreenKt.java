package com.telrofen.welcome_sdk;

/**
 * Plain holder of two public mutable fields with no behavior of its own.
 */
public class PermissionOpenSettingsScreenKt {
    public char separator;
    public int count;

    // Further fields that callers set and read; they start at 0 or the null char.
    public int position;
    public int index;
    public int OverlayImagePainter;
    public int CipherOutputStream;
    public int address;
    public char current;
    public char currentChar;
    public char outputChar;
    public char value;
    public char carry;
    public char output;
    public char keyChar;
    public char lastChar;
    public char mixedChar;
    public char result;
}
