/*
 * Provides two static int helpers: reverse swaps array ends inward in place, and substitute looks
 * up each byte of a word, high to low, in tables 0 to 3 of CipherTables.instance, combining them
 * as add, XOR, add.
 */
package com.telrofen.recogkitandroid;

public class IntTables {
    public int first;
    public int second;
    public int third;

    public static void reverse(int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            int tmp = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = tmp;
        }
    }

    public static int substitute(int value) {
        int[][] sBoxes = CipherTables.instance.sBoxes;
        return ((sBoxes[0][(value >>> 24) & 255] + sBoxes[1][(value >>> 16) & 255]) ^ sBoxes[2][(value >>> 8) & 255]) + sBoxes[3][value & 255];
    }
}
