package com.telrofen.welcome_sdk;

/**
 * Plain holder for a single public mutable frame count.
 */
public class PreviewView {
    public int frameCount;

    // Further fields that callers set and read; they start at 0 or the null char.
    public int index;
    public int position;
    public int cursor;
    public int cancel;
}
