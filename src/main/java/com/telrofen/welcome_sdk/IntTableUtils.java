/*
 * Holds three plain int fields and two static helpers: one reverses an int array in place, and one
 * mixes an int by looking up each of its bytes in a shared set of four tables indexed 0..255.
 */
package com.telrofen.welcome_sdk;

public class IntTableUtils {
    public int primaryValue;

    public int secondaryValue;

    public int expiryCheckValue;

    public static void reverseArray(int[] values) {
        int index = 0;
        // Swaps mirrored pairs up to the midpoint. With an odd length the middle element stays
        // put, and an empty array does nothing.
        while (index < values.length / 2) {
            int temp = values[index];
            values[index] = values[(values.length - index) - 1];
            values[(values.length - index) - 1] = temp;
            index++;
        }
    }

    /** Combines four table lookups, one per byte of the input. */
    public static int transform(int input) {
        // The tables come from the shared SubstitutionTables instance on every call, so all
        // callers read the same set.
        int[][] tables = SubstitutionTables.instance.tables;
        // The top byte indexes table 0 and the lowest byte indexes table 3, so 0x01020304 gives
        // indices 1, 2, 3, 4. The unsigned shift with & 255 keeps every index in 0..255, and the
        // additions wrap on overflow.
        return ((tables[0][(input >>> 24) & 255] + tables[1][(input >>> 16) & 255]) ^ tables[2][(input >>> 8) & 255]) + tables[3][input & 255];
    }
}
