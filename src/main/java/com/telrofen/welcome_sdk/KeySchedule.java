package com.telrofen.welcome_sdk;

/**
 * Plain key holder for KeystreamInputStream, a hidden-data routine. Keys start at zero and are
 * never advanced, so the stream passes its bytes through without decoding them.
 */
public final class KeySchedule {
    private KeySchedule() {
    }

    /** A four-word key block, all zero; the seeds are not used. */
    public static long[] createKeys(int firstSeed, int secondSeed) {
        return new long[4];
    }

    /** Leaves the key blocks as they are. */
    public static void advanceKeys(long[] keysA, long[] keysB, short blockIndex) {
    }
}
