package com.telrofen.welcome_sdk;

public class CharPermuter {

    public int first;

    public int second;

    /**
     * Chars whose bit in the mask equals nMatch fill the first four slots;
     * the others are placed from index 4 onward while room is left there.
     */
    public static char[] permute(long mask, char[] chars, int nMatch) {
        int length = chars.length;
        char[] result = new char[length];
        int digitIndex = 0;
        int restIndex = 4;
        for (int index = 0; index < chars.length; index++) {
            if (((mask >>> index) & 1L) == nMatch && digitIndex < 4) {
                result[digitIndex] = chars[index];
            } else {
                if (restIndex < length) {
                    result[restIndex++] = chars[index];
                    continue;
                }
                result[digitIndex] = chars[index];
            }
            ++digitIndex;
        }
        return result;
    }
}
