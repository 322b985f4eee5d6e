/*
 * Builds and updates four-long state arrays with wrapping multiply and remainder arithmetic.
 */
package com.telrofen.welcome_sdk;

public class SeedMixer {
    public static long[] createState(int seed, int counter) {
        long[] state = new long[4];
        // seed fills the high 32 bits and counter the low 32; e.g. seed 0, counter 1 gives 1, then
        // state[1] = 1812433254.
        state[0] = (long)counter & 4294967295L | ((long)seed & 4294967295L) << 32;

        for(int i = 1; i < 4; ++i) {
            state[i] = (state[i - 1] ^ state[i - 1] >> 30) * 1812433253L + (long)i;
        }

        return state;
    }

    public static void mixState(long[] data, long[] offsets, int index) {
        long left = data[index % 4] * 2147483085L;
        long right = offsets[(index + 2) % 4];
        long newValue = (left + right) % 2147483647L;
        int parityIndex = (index + 3) % 4;
        offsets[parityIndex] = (data[parityIndex] * 2147483085L + right) / 2147483647L;
        data[parityIndex] = newValue;
    }

}
