/*
 * Plain mutable holder of two ints, a count and a limit, both starting at zero.
 */
package com.telrofen.welcome_sdk;

public class BlockCounter {

    public int count;

    public int limit;
}
