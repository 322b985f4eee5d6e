/*
 * Holds two public mutable ints named low and high, with no checks between them.
 */
package com.telrofen.recogkitandroid;

public class IntPair {
    public int low;
    public int high;
}
