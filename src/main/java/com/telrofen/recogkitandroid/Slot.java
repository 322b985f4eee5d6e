/*
 * Holds seven public mutable fields, five ints and two chars, with no behavior or validation.
 */
package com.telrofen.recogkitandroid;

public class Slot {
    public int offset;
    public int length;
    public int prefix;
    public char marker;
    public int count;
    public char suffix;
    public int position;
}
