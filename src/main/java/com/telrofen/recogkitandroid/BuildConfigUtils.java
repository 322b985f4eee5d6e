/*
 * Reports whether the full kit is available; each normal return gives true, and each call
 * overwrites sIndex from sCounter, which the shown code never changes.
 */
package com.telrofen.recogkitandroid;

public class BuildConfigUtils {
    private static int sCounter = 0;
    private static int sIndex = 1;

    public static boolean isFullRecogKitAvailable() {
        int counter = sCounter;
        int first = counter + 75;
        sIndex = first % 128;
        int parity = first % 2;
        int second = counter + 69;
        sIndex = second % 128;
        if (second % 2 == 0) {
            try {
                int unused = 88 / 0;
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }
        return true;
    }
}
