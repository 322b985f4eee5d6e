/*
 * Defines a checked exception whose message is built when it is constructed rather than stored as
 * text. The constructor computes an integer key, message passes it with an input string to decode,
 * and decode fills a one-slot result array that message reads back and interns. decode reads
 * decodeKey, so initKey must have run first, and the static initializer calls it before any
 * instance can exist.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import android.widget.ExpandableListView;

import androidx.annotation.Keep;

/**
 * Exception used to mark a failed sdk library download
 */
@Keep
final public class LibraryDownloadException extends Exception {
    private static int decodeCounter;
    private static int decodeState = 1;
    public static final int $stable = 0;
    private static int initCounter;
    private static long decodeKey;
    private static int initState;

    static {
        initState = 1;
        initKey();
        int next = initCounter + 77;
        initState = next % 128;
        int parity = next % 2;
    }

    public LibraryDownloadException() {
        // getPackedPositionGroup(0L) is 0, since a packed position of 0 has no group bits set, so
        // the key passed on is 64919.
        super(message(ExpandableListView.getPackedPositionGroup(0L) + 64919));
    }

    // Decodes the exception message before it is handed to the super constructor
    private static String message(int key) {
        Object[] result = new Object[1];
        decode("", key, result);
        return ((String) result[0]).intern();
    }

    private static void decode(String encoded, int key, Object[] result) {
        int next = decodeState + 99;
        decodeCounter = next % 128;
        int parity = next % 2;
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        int length = chars.length;
        long[] values = new long[length];
        int index = 0;
        while ((index < chars.length ? 36 : 25) != 25) {
            int step = decodeState + 37;
            int counter = decodeCounter = step % 128;
            int stepParity = step % 2;
            // Each character is XORed with its index times the key and with decodeKey XOR a fixed
            // mask; for example, index 3 with key 64919 contributes 3 * 64919 = 194757.
            values[index] = chars[index] ^ (long) index * key ^ (decodeKey ^ 0x3a5b442c04987b3eL);
            index++;
            int after = counter + 31;
            decodeState = after % 128;
            int afterParity = after % 2;
        }
        char[] decoded = new char[length];
        for (int position = 0; (position < chars.length ? 1 : 0) != 0; position++) {
            int step = decodeCounter + 81;
            decodeState = step % 128;
            int stepParity = step % 2;
            // Narrowing each long to char keeps only its low 16 bits.
            decoded[position] = (char) (int) values[position];
        }
        result[0] = new String(decoded);
    }

    public static void initKey() {
        decodeKey = 928794476200806929L;
    }
}
