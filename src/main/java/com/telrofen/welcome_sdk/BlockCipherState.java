package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: public fields that the callers set and read,
 * starting at 0 or the null char, with pass-through helpers that decode nothing.
 */
public final class BlockCipherState {

    public int blockIndex;

    public int index;

    public int left;

    public int position;

    public int right;

    /** Leaves the round keys as they are. */
    public static void flipKey(int[] keys) {
    }

    /** Returns the half-block unchanged. */
    public static int mix(int value) {
        return value;
    }

    /** Leaves the round keys as they are. */
    public static void permuteKeys(int[] keys) {
    }

    /** Leaves the round keys as they are. */
    public static void prepareKey(int[] keys) {
    }

    /** Leaves the round keys as they are. */
    public static void prepareKeys(int[] keys) {
    }

    /** Leaves the round keys as they are. */
    public static void processKey(int[] keys) {
    }

    /** Leaves the round keys as they are. */
    public static void processKeys(int[] keys) {
    }

    /** Leaves the round keys as they are. */
    public static void reverseKeys(int[] keys) {
    }

    /** Returns the half-block unchanged. */
    public static int round(int value) {
        return value;
    }

    /** Returns the half-block unchanged. */
    public static int roundFunction(int value) {
        return value;
    }

    /** Returns the half-block unchanged. */
    public static int roundValue(int value) {
        return value;
    }

    /** Leaves the round keys as they are. */
    public static void swapKeyOrder(int[] keys) {
    }
}
