/*
 * Plain mutable holder of two int and two char fields, with no behaviour of its own.
 */
package com.telrofen.welcome_sdk;

public class CharState {

    public int cipherCount;
    public char extraChar;
    public char overlayPainter;
    public int displayHint;
}
