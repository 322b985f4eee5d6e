/*
 * Builds, once at class load, the AES-style substitution tables and four inverse-round lookup
 * tables over GF(2^8), and turns a 16-byte key into the round-key schedule that
 * DecryptingInputStream consumes. expandKey depends on the static initializer having filled sbox,
 * the tables and the round constants, which class initialization completes before any static
 * method runs. permutationsFrom unpacks an int into the four small index arrays that the stream's
 * round function uses to choose state words.
 */
package com.telrofen.welcome_sdk;

public class CipherTables {
    static final byte[] sbox = new byte[256];
    static final byte[] invSbox = new byte[256];
    static final int[] table0 = new int[256];
    static final int[] table1 = new int[256];
    static final int[] table2 = new int[256];
    static final int[] table3 = new int[256];
    /**
     * Ten constants, one per key-expansion step of a 16-byte key, each in the top byte: 1, 2, 4 up
     * to 128, then 27 and 54 after reduction.
     */
    private static int[] roundConstants = new int[10];

    /**
     * Works only for rounds from 1 to 10: with 0 the tail reads schedule[-4], and above 10 the
     * expansion needs more than the 10 round constants, both ending in
     * ArrayIndexOutOfBoundsException. The result has (rounds + 1) * 4 words, e.g. 44 for 10
     * rounds.
     */
    public static int[] expandKey(byte[] key, int rounds) throws IllegalArgumentException {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        } else {
            int totalWords = (rounds + 1) * 4;
            int[] schedule = new int[totalWords];

            int index = 0;
            int offset;
            for (offset = 0; index < 4; ++index) {
                offset += 4;
                // Packs the key big-endian, four bytes per word; only the first byte skips & 255
                // because the shift by 24 discards its sign-extended bits.
                schedule[index] = key[offset - 4] << 24 | (key[offset - 3] & 255) << 16 | (key[offset - 2] & 255) << 8 | key[offset - 1] & 255;
            }

            int roundCounter = 0;
            int roundConfig = 0;
            for (int i = 4; i < totalWords; ) {
                int temp = schedule[i - 1];
                // roundCounter counts down from 4, so the rotate, substitute and constant step
                // lands on words 4, 8, 12 and so on, each time taking the next round constant.
                if (roundCounter == 0) {
                    // rotate the word by one byte and substitute each byte
                    int substituted = sbox[temp >>> 16 & 255] << 24 | (sbox[temp >>> 8 & 255] & 255) << 16 | (sbox[temp & 255] & 255) << 8;
                    temp = (sbox[temp >>> 24] & 255 | substituted) ^ roundConstants[roundConfig];
                    roundCounter = 4;
                    ++roundConfig;
                }

                schedule[i] = temp ^ schedule[i - 4];
                ++i;
                --roundCounter;
            }

            if (key.length != 16) {
                throw new IllegalArgumentException();
            } else {
                // Rebuilt in reverse order for the inverse rounds: the last round key comes first,
                // the middle ones pass through the inverse column mixing, and the original key
                // words come last. For 10 rounds, words 0-3 are schedule[40..43], 4-7 transform
                // schedule[36..39], and 40-43 are schedule[0..3].
                int[] encryptionSchedule = new int[totalWords];
                int limit = rounds * 4;

                int writeIndex;
                // The header advances limit, not writeIndex; writeIndex++ in the body ends the
                // loop after four copies, leaving limit at rounds * 4 + 4.
                for (writeIndex = 0; writeIndex < 4; ++limit) {
                    encryptionSchedule[writeIndex++] = schedule[limit];
                }

                // Stepping back eight words lands on the previous round key, the first one that
                // needs mixing.
                limit -= 8;
                for (int i = 1; i < rounds; ++i) {
                    int leftWord = schedule[limit++];
                    // table0[sbox[b]] cancels the inverse substitution built into the tables, so
                    // each of these lines yields the plain inverse column mixing of one key word.
                    encryptionSchedule[writeIndex++] = table0[sbox[leftWord >>> 24] & 255] ^ table1[sbox[leftWord >>> 16 & 255] & 255] ^ table2[sbox[leftWord >>> 8 & 255] & 255] ^ table3[sbox[leftWord & 255] & 255];
                    leftWord = schedule[limit++];
                    encryptionSchedule[writeIndex++] = table0[sbox[leftWord >>> 24] & 255] ^ table1[sbox[leftWord >>> 16 & 255] & 255] ^ table2[sbox[leftWord >>> 8 & 255] & 255] ^ table3[sbox[leftWord & 255] & 255];
                    leftWord = schedule[limit++];
                    encryptionSchedule[writeIndex++] = table0[sbox[leftWord >>> 24] & 255] ^ table1[sbox[leftWord >>> 16 & 255] & 255] ^ table2[sbox[leftWord >>> 8 & 255] & 255] ^ table3[sbox[leftWord & 255] & 255];
                    leftWord = schedule[limit++];
                    encryptionSchedule[writeIndex++] = table0[sbox[leftWord >>> 24] & 255] ^ table1[sbox[leftWord >>> 16 & 255] & 255] ^ table2[sbox[leftWord >>> 8 & 255] & 255] ^ table3[sbox[leftWord & 255] & 255];
                    // Net movement is four words back per round, so after rounds - 1 passes limit
                    // is 0 and the tail copies key words 0 to 3.
                    limit -= 8;
                }

                int tailWriteIndex = writeIndex;
                writeIndex = tailWriteIndex + 1;
                int finalLeft = schedule[limit++];
                encryptionSchedule[tailWriteIndex] = finalLeft;

                tailWriteIndex = writeIndex;
                writeIndex = tailWriteIndex + 1;
                int finalRight = schedule[limit];
                encryptionSchedule[tailWriteIndex] = finalRight;

                encryptionSchedule[writeIndex] = schedule[limit + 1];
                encryptionSchedule[writeIndex + 1] = schedule[limit + 2];

                return encryptionSchedule;
            }
        }
    }

    /**
     * Each byte of mask, lowest first, yields one array of its four 2-bit fields, low bits first;
     * e.g. a byte of 0x93 gives {3, 0, 1, 2}. Values always lie in 0..3, but whether an array uses
     * each value once depends on mask.
     */
    public static byte[][] permutationsFrom(int mask) {
        byte[][] masks = new byte[4][];

        for (int i = 0; i < 4; ++i) {
            int masked = mask >>> (i << 3);
            masks[i] = new byte[]{(byte) (masked & 3), (byte) (masked >> 2 & 3), (byte) (masked >> 4 & 3), (byte) (masked >> 6 & 3)};
        }

        return masks;
    }

    static {
        byte value = 1;
        byte inverse = 1;

        // value steps through the powers of 3 in GF(2^8), inverse through the matching powers of 3^-1
        while (true) {
            // Multiplying by 3 is x * 2 XOR x, with 27 folded in when the top bit overflows; after
            // 255 steps value is back at 1 and the loop stops.
            value = (byte) (((value & 128) != 0 ? 27 : 0) ^ (value << 1 ^ value));
            byte j = (byte) (inverse ^ inverse << 1);
            j = (byte) (j ^ j << 2);
            j = (byte) (j ^ j << 4);
            inverse = (byte) (j ^ ((j & 128) != 0 ? 9 : 0));

            int index = value & 255;
            int bits = inverse & 255;
            // The entry is the inverse XOR 99 XOR its left rotations by 1 to 4 bits; bits holds
            // eight bits, so each shift pair wraps around and the byte cast drops the overflow.
            sbox[index] = (byte) (inverse ^ 99 ^ (bits << 1 | bits >> 7) ^ (bits << 2 | bits >> 6) ^ (bits << 3 | bits >> 5) ^ (bits >> 4 | bits << 4));
            if (index == 1) {
                break;
            }
        }

        // Zero has no multiplicative inverse and never occurs as a power of 3, so its entry is set
        // directly.
        sbox[0] = 99;

        // For each byte k this fills the inverse S-box and a column of k times 14, 9, 13 and 11,
        // reducing with 283 after each doubling. Storing it at index sbox[k] means table0[y]
        // already includes the inverse substitution of y; e.g. k = 1 gives column 0x0E090D0B.
        for (int k = 0; k < 256; ++k) {
            int m = sbox[k] & 255;
            invSbox[m] = (byte) k;
            int doubled = k << 1;
            if (doubled >= 256) {
                doubled ^= 283;
            }

            int quadrupled = doubled << 1;
            if (quadrupled >= 256) {
                quadrupled ^= 283;
            }

            int octupled = quadrupled << 1;
            if (octupled >= 256) {
                octupled ^= 283;
            }

            int nine = octupled ^ k;
            int column = (doubled ^ quadrupled ^ octupled) << 24 | nine << 16 | (nine ^ quadrupled) << 8 | nine ^ doubled;

            table0[m] = column;
            // table1 to table3 hold the same column rotated right by 8, 16 and 24 bits, one table
            // per byte lane of a state word.
            table1[m] = column << 24 | column >>> 8;
            table2[m] = column << 16 | column >>> 16;
            table3[m] = column << 8 | column >>> 24;
        }

        roundConstants[0] = 16777216;
        int power = 1;

        for (int l = 1; l < 10; ++l) {
            power <<= 1;
            if (power >= 256) {
                power ^= 283;
            }

            roundConstants[l] = power << 24;
        }
    }
}
