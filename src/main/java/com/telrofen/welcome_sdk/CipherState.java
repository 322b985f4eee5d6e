package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: public fields that the callers set and read,
 * starting at 0 or the null char, with pass-through helpers that decode nothing.
 */
public final class CipherState {

    public char current;

    public char first;

    public char firstChar;

    public int firstColumn;

    public int firstRow;

    public int index;

    public int key;

    public int left;

    public int length;

    public int offset;

    public int position;

    public char previous;

    public int right;

    public int rotation;

    public char second;

    public char secondChar;

    public int secondColumn;

    public int secondRow;

    public int shift;

    /** Hands the chars back unchanged (an empty array for null); key and seed are not applied. */
    public static char[] decode(long key, char[] chars, int seed) {
        return chars != null ? chars : new char[0];
    }

    /** Hands the chars back unchanged (an empty array for null); key and seed are not applied. */
    public static char[] expand(long key, char[] chars, int seed) {
        return chars != null ? chars : new char[0];
    }

    /** Returns the half-block unchanged. */
    public static int mix(int value) {
        return value;
    }

    /** Returns the half-block unchanged. */
    public static int mixWord(int value) {
        return value;
    }

    /** Leaves the round keys as they are. */
    public static void permuteKeys(int[] keys) {
    }

    /** Hands the chars back unchanged (an empty array for null); key and seed are not applied. */
    public static char[] prepare(long key, char[] chars, int seed) {
        return chars != null ? chars : new char[0];
    }

    /** Leaves the round keys as they are. */
    public static void reverse(int[] keys) {
    }

    /** Leaves the round keys as they are. */
    public static void reverseKey(int[] keys) {
    }

    /** Returns the half-block unchanged. */
    public static int roundFunction(int value) {
        return value;
    }

    /** Leaves the round keys as they are. */
    public static void swapKeys(int[] keys) {
    }
}
