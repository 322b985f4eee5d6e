/*
 * Keeps four private character fields that initChars sets, and a static initialiser that calls
 * initChars, makes one TypedValue call whose result is discarded and stores a step remainder.
 */
package com.telrofen.welcome_sdk;

import android.util.TypedValue;

public final class IncodeDebugTreeKt {
    private static char thirdChar;
    private static char secondChar;
    private static char fourthChar;
    private static char firstChar;
    private static int stepCounter = 1;
    private static int stepRemainder;

    static {
        initChars();
        TypedValue.complexToFloat(0);
        // stepCounter is still 1 here, so step is 62 and stepRemainder is 62.
        int step = stepCounter + 61;
        stepRemainder = step % 128;
        // never taken: the counter starts at 1, so the sum is even
        if ((step % 2 != 0 ? 87 : 97) == 87) {
            // If reached, the division by zero throws ArithmeticException, which the catch
            // rethrows, so class initialisation fails.
            try {
                int zeroDivision = 74 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void initChars() {
        firstChar = '\u0435';
        secondChar = '\uf607';
        thirdChar = '\udf76';
        fourthChar = '\u8d2f';
    }
}
