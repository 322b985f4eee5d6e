package com.telrofen.welcome_sdk;

public class ShiftState {

    public int position;

    public int finalPosition;

    public char second;

    public int rounds;

    public char first;

    public int length;

    public int step;

    // Further fields that callers set and read; they start at 0 or the null char.
    public char current;
    public int index;
    public int rotation;
}
