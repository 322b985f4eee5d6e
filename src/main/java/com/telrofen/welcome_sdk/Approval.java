package com.telrofen.welcome_sdk;

public class Approval {
    public int index;
    public int shift;
    public int value;

    // Further fields that callers set and read; they start at 0 or the null char.
    public char current;
    public char currentChar;
    public char lastChar;
    public char last;
    public char cancel;
    public char sourceChar;
    public int rotation;
    public int offset;
    public int position;
    public int length;
    public int count;
    public int OverlayImagePainter;
    public int CipherOutputStream;
}
