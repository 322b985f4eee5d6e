/*
 * Decrypts a source of whole 8-byte blocks with a Feistel-style cipher keyed by four 32-bit words,
 * serving plaintext byte by byte. Each read calls fillBlock, which loads a block, runs
 * decryptBlock on it unless the threshold/cycle pattern skips it, and reads one byte ahead to find
 * the final, padded block. All of this state only moves forward.
 */
package com.telrofen.recogkitandroid;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecryptingInputStream extends FilterInputStream {
    private int blockLen;
    private int blockPos;
    private final int cycle;
    private int key0;
    private int key1;
    private int key2;
    private int key3;
    private int numRounds;
    private int mode = 0;
    /**
     * Lookahead byte; Integer.MAX_VALUE means not read yet, and -1 means the held block is the
     * last.
     */
    private int nextByte = Integer.MAX_VALUE;
    /**
     * Place of the current block in the threshold/cycle pattern, from 1 to cycle.
     */
    private int counter = 1;
    private final int threshold;
    private byte[] block = new byte[8];
    private byte[] iv = new byte[8];
    private byte[] savedIv = new byte[8];
    /**
     * 2^15 times (sqrt(5) - 1) is about 40503, above Short.MAX_VALUE, so the cast wraps it to a
     * negative short.
     */
    private static final short DELTA = (short) (Math.pow(2.0d, 15.0d) * (Math.sqrt(5.0d) - 1.0d));

    /**
     * Decrypts the current 8-byte block in place; in mode 3 the result is also
     * XOR-ed with the previous ciphertext block.
     */
    private void decryptBlock() {
        int rounds;
        // Keep the ciphertext: the block is overwritten in place, but the ciphertext becomes the
        // next chaining vector.
        if (this.mode == 3) {
            byte[] current = this.block;
            System.arraycopy(current, 0, this.savedIv, 0, current.length);
        }
        // Packs the bytes big-endian into two ints; the masks stop negative bytes from
        // sign-extending.
        int[] halves = {((this.block[0] << 24) & (-16777216)) + ((this.block[1] << 16) & 16711680) + ((this.block[2] << 8) & 0xff00) + (this.block[3] & 255), ((this.block[4] << 24) & (-16777216)) + ((this.block[5] << 16) & 16711680) + ((this.block[6] << 8) & 0xff00) + (this.block[7] & 255)};
        int round = 0;
        while (true) {
            rounds = this.numRounds;
            if (round >= rounds) {
                break;
            }
            // Rounds are undone in reverse: the sum factor falls from numRounds * DELTA to 1 *
            // DELTA, and the second half is updated before the first.
            halves[1] = halves[1] - ((((rounds - round) * DELTA + halves[0]) ^ ((halves[0] << 4) + this.key2)) ^ ((halves[0] >>> 5) + this.key3));
            halves[0] = halves[0] - ((((halves[1] << 4) + this.key0) ^ ((rounds - round) * DELTA + halves[1])) ^ ((halves[1] >>> 5) + this.key1));
            round++;
        }
        int left = halves[0];
        byte[] out = this.block;
        out[0] = (byte) (left >> 24);
        out[1] = (byte) (left >> 16);
        out[2] = (byte) (left >> 8);
        out[3] = (byte) left;
        int right = halves[1];
        out[4] = (byte) (right >> 24);
        out[5] = (byte) (right >> 16);
        out[6] = (byte) (right >> 8);
        out[7] = (byte) right;
        // XOR with the previous ciphertext, or with the initial vector for the first block, then
        // advance the vector.
        if (this.mode == 3) {
            for (int i = 0; i < 8; i++) {
                this.block[i] ^= this.iv[i];
            }
            byte[] previous = this.savedIv;
            System.arraycopy(previous, 0, this.iv, 0, previous.length);
        }
    }

    /**
     * Loads the next block only when blockPos is 8, then returns the valid byte count of the
     * current block.
     */
    private int fillBlock() throws IOException {
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }
        if (this.blockPos == 8) {
            byte[] current = this.block;
            int first = this.nextByte;
            current[0] = (byte) first;
            // A source that ends on a block boundary, including an empty one, throws here.
            if (first < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int filled = 1;
            while (true) {
                // A read may return fewer bytes, so loop until the block is full or the source
                // ends.
                int count = this.in.read(this.block, filled, 8 - filled);
                if (count <= 0) {
                    break;
                }
                filled += count;
                if (filled >= 8) {
                    break;
                }
            }
            if (filled < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            // Equal values decrypt every block and leave counter unchanged; otherwise the first
            // threshold blocks of each cycle are decrypted and the rest pass through, e.g.
            // threshold 2, cycle 5 decrypts blocks 1, 2, 6, 7.
            if (this.threshold == this.cycle) {
                decryptBlock();
            } else {
                if (this.counter <= this.threshold) {
                    decryptBlock();
                }
                int current_counter = this.counter;
                if (current_counter < this.cycle) {
                    this.counter = current_counter + 1;
                } else {
                    this.counter = 1;
                }
            }
            // If no byte follows this block it is the last one; for example, a final byte of 3
            // leaves 5 valid bytes.
            int read = this.in.read();
            this.nextByte = read;
            this.blockPos = 0;
            // The last block stores its padding length in its final byte.
            this.blockLen = read < 0 ? 8 - (this.block[7] & 255) : 8;
        }
        return this.blockLen;
    }

    @Override
    public int available() throws IOException {
        fillBlock();
        return this.blockLen - this.blockPos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        fillBlock();
        int pos = this.blockPos;
        if (pos >= this.blockLen) {
            return -1;
        }
        byte[] current = this.block;
        this.blockPos = pos + 1;
        return current[pos] & 255;
    }

    /**
     * Reading through the decryptor keeps chaining and counter in step; returns fewer than n at
     * end of stream.
     */
    @Override
    public long skip(long n) throws IOException {
        long skipped;
        for (skipped = 0; skipped < n && read() != -1; skipped++) {
        }
        return skipped;
    }

    public DecryptingInputStream(InputStream inputStream, int[] key, int keyMode, byte[] initVector, int rounds, int mode) throws IOException {
        this(inputStream, key, keyMode, initVector, rounds, mode, 100, 100);
    }

    public DecryptingInputStream(InputStream inputStream, int[] key, int keyMode, byte[] initVector, int rounds, int mode, int threshold, int cycle) throws IOException {
        super(new BufferedInputStream(inputStream, 4096));
        this.blockLen = 8;
        this.blockPos = 8;
        // Clamped to 5..16, so 3 becomes 5 and 20 becomes 16.
        this.numRounds = Math.min(Math.max(rounds, 5), 16);
        this.mode = mode;
        if (mode == 3) {
            // Mode 3 needs at least 8 bytes of initVector; other modes ignore it.
            System.arraycopy(initVector, 0, this.iv, 0, 8);
        }
        // key needs at least two ints; key[0] becomes the high and key[1] the low 32 bits.
        long combinedKey = ((key[0] & 4294967295L) << 32) | (key[1] & 4294967295L);
        if (keyMode == 0) {
            this.key0 = (int) combinedKey;
            long shifted = combinedKey >> 3;
            this.key1 = (int) ((DELTA * shifted) >> 32);
            this.key2 = (int) (combinedKey >> 32);
            this.key3 = (int) (shifted + DELTA);
        } else {
            this.key0 = (int) combinedKey;
            this.key1 = (int) combinedKey * keyMode;
            this.key2 = ((int) combinedKey) ^ keyMode;
            this.key3 = (int) (combinedKey >> 32);
        }
        this.threshold = threshold;
        this.cycle = cycle;
    }

    /**
     * At end of stream returns the count copied, or -1 if none; with length 10 and 4 bytes left it
     * returns 10 - (10 - 4) = 4.
     */
    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int end = offset + length;
        int index = offset;
        while (index < end) {
            fillBlock();
            int pos = this.blockPos;
            if (pos >= this.blockLen) {
                return index == offset ? -1 : length - (end - index);
            }
            byte[] current = this.block;
            this.blockPos = pos + 1;
            buffer[index] = current[pos];
            index++;
        }
        return length;
    }
}
