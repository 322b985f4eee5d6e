/*
 * Defines an unchecked exception whose message is rebuilt from a character grid when it is
 * constructed. initTable, run from the static initializer, sets the masked grid table and tableKey
 * that decode reads. decode unmasks the grid, derives the grid width from tableKey, and decodes
 * the input two characters at a time by their row and column in that grid. It handles an odd last
 * character on its own, then XORs every character with 0x359a. message wraps decode, taking the
 * result from a one-slot array and interning it.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;
import androidx.appcompat.app.i_2;

/**
 * Exception used whenever a google firebase app dependency is missing
 */
@Keep
final public class MissingFirebaseDependencyException extends RuntimeException {
    private static int decodeCounter;
    private static int decodeState = 1;
    public static final int $stable = 0;
    private static int initCounter = 1;
    private static char[] table;
    private static char tableKey;
    private static int initState;

    static {
        initTable();
        int next = initCounter + 97;
        initState = next % 128;
        // With initCounter starting at 1, next is 98, which is even, so this branch is not
        // entered.
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            try {
                int failure = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public MissingFirebaseDependencyException() {
        // getMaxKeyCode and getKeyRepeatDelay both return values far below 65536, so both shifts
        // give 0, making the length 262 and the shift 103.
        super(message(262 - (KeyEvent.getMaxKeyCode() >> 16), (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 103)));
    }

    // Decodes the exception message before it is handed to the super constructor
    private static String message(int length, byte shift) {
        Object[] result = new Object[1];
        decode(length, "", shift, result);
        return ((String) result[0]).intern();
    }

    public static void initTable() {
        tableKey = '\u9120';
        table = new char[]{};
    }

    private static void decode(int length, String encoded, byte shift, Object[] result) {
        char[] chars = (char[]) ((encoded != null ? 5 : 42) != 42 ? encoded.toCharArray() : encoded);
        char[] alphabet = table;
        if (alphabet != null) {
            int step = decodeCounter + 103;
            decodeState = step % 128;
            int alphabetLength;
            char[] unmasked;
            if ((step % 2 == 0 ? 26 : 1) != 1) {
                alphabetLength = alphabet.length;
                unmasked = new char[alphabetLength];
            } else {
                alphabetLength = alphabet.length;
                unmasked = new char[alphabetLength];
            }
            for (int index = 0; index < alphabetLength; index++) {
                // Each grid entry is XORed with the fixed mask, and the cast keeps only the low 16
                // bits of the result.
                unmasked[index] = (char) (int) (alphabet[index] ^ 0x5000990411c79126L);
            }
            alphabet = unmasked;
        }
        // width is the row length of the grid: a character c lies at row c / width and column c %
        // width.
        char width = (char) (int) (0x5000990411c79126L ^ tableKey);
        char[] decoded = new char[length];
        int pairsEnd;
        // An odd-length input leaves its last character without a partner, so that character is
        // decoded alone by subtracting shift and is left out of pairing; for length 5, pairsEnd is
        // 4, the pairs are (0,1) and (2,3), and index 4 is handled here.
        if (length % 2 != 0) {
            int step = decodeCounter + 53;
            decodeState = step % 128;
            int parity = step % 2;
            pairsEnd = length - 1;
            decoded[pairsEnd] = (char) (chars[pairsEnd] - shift);
        } else {
            pairsEnd = length;
        }
        // At least two characters are needed to form a pair.
        if ((pairsEnd > 1 ? 87 : 68) != 68) {
            for (int index = 0; index < pairsEnd; index += 2) {
                char first = chars[index];
                char second = chars[index + 1];
                if (first == second) {
                    int step = decodeState + 55;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        decoded[index] = (char) (first / shift);
                        decoded[index % 1] = (char) (second * shift);
                    } else {
                        decoded[index] = (char) (first - shift);
                        decoded[index + 1] = (char) (second - shift);
                    }
                } else {
                    // Two distinct characters are placed in the grid. If they share a column, both
                    // rows are shifted; if they share a row, both columns are shifted through
                    // i_2.j. Otherwise each takes the other's column, giving the opposite corners
                    // of their rectangle.
                    int firstRow = first / width;
                    int firstColumn = first % width;
                    int secondRow = second / width;
                    int secondColumn = second % width;
                    if ((firstColumn == secondColumn ? 1 : 0) != 1) {
                        if (firstRow == secondRow) {
                            int shiftedFirst = i_2.j(firstColumn, width, 1, width);
                            int shiftedSecond = i_2.j(secondColumn, width, 1, width);
                            decoded[index] = alphabet[firstRow * width + shiftedFirst];
                            decoded[index + 1] = alphabet[secondRow * width + shiftedSecond];
                        } else {
                            decoded[index] = alphabet[firstRow * width + secondColumn];
                            decoded[index + 1] = alphabet[secondRow * width + firstColumn];
                        }
                    } else {
                        int shiftedFirst = i_2.j(firstRow, width, 1, width);
                        int shiftedSecond = i_2.j(secondRow, width, 1, width);
                        decoded[index] = alphabet[shiftedFirst * width + firstColumn];
                        decoded[index + 1] = alphabet[shiftedSecond * width + secondColumn];
                    }
                }
            }
        }
        for (int index = 0; index < length; index++) {
            // This final XOR covers every position, including the odd trailing one.
            decoded[index] ^= 0x359a;
        }
        result[0] = new String(decoded);
    }
}
