/*
 * Decrypts an input stream in 8-byte blocks and hands out the plain bytes through the usual read,
 * skip and available calls. Each public read path calls fillBlock, which fills buf with the next 8
 * source bytes and runs transformBlock on them. fillBlock also reads one byte ahead to find the
 * last block, whose final byte gives how many padding bytes to drop. transformBlock mixes the two
 * 32-bit halves with the four derived key words. In mode 3 it also XORs each block with the
 * previous source block, starting from the supplied chain block. The position in buf and the chain
 * state carry over between calls, so bytes come out strictly in order.
 */
package com.telrofen.welcome_sdk;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This stream applies the given cipher to the contents of the stream.
 *
 */
public class CipherOutputStream extends FilterInputStream {
    /**
     * Casting to short wraps the computed 40503 to -25033; it is promoted back to int wherever it
     * is multiplied.
     */
    private static final short DELTA;
    /**
     * Lookahead byte read after each block; Integer.MAX_VALUE means none has been read yet, and a
     * negative value marks the end of the source.
     */
    private int nextByte;
    private int blockCounter;
    private byte[] buf; //The buffer for the decoded contents
    private byte[] chainBlock; //The previous cipher block used for chaining
    private byte[] chainBlock2;
    /**
     * position indexes the next byte of buf to return and blockLength counts the valid bytes in
     * buf; a position of 8 tells fillBlock to load a new block.
     */
    private int position;
    private int blockLength;
    private int rounds;
    private int key0;
    private int key1;
    private int key2;
    private int key3;
    private int mode;
    private final int blockCounterMax;
    private final int blockCounterLimit;

    static {
        // Golden ratio constant scaled by 2^15 and truncated to a short
        DELTA = (short) (int) (Math.pow(2.0, 15.0) * (Math.sqrt(5.0) - 1.0));
    }

    /**
     * Creates a new <code>InputStream</code>.
     *
     * @param in    the stream to read data from.
     * @param key   the 64bit key to use, as two words.
     * @param delta delta to use or 0 to use the default.
     * @throws IOException Thrown if something goes wrong
     */
    public CipherOutputStream(InputStream in, final int[] key, int delta, byte[] chainBlock, int rounds, int mode) throws IOException {
        this(in, key, delta, chainBlock, rounds, mode, (byte) 0);
    }

    private CipherOutputStream(InputStream in, final int[] key, int delta, byte[] word, int iter, int mode, byte flag) throws IOException {

        super(new BufferedInputStream(in, 4096));
        nextByte = Integer.MAX_VALUE;
        blockCounter = 1;
        buf = new byte[8];
        this.chainBlock = new byte[8];
        this.chainBlock2 = new byte[8];
        position = 8;
        blockLength = 8;
        // Clamps the round count to 5..16, so 3 becomes 5 and 32 becomes 16.
        rounds = Math.max(iter, 5);
        rounds = Math.min(rounds, 16);
        this.rounds = rounds;
        this.mode = mode;

        // Only mode 3 chains blocks, so only then must word hold at least 8 bytes.
        if (mode == 3)
            System.arraycopy(word, 0, this.chainBlock, 0, 8);

        long delta2;
        // Joins key[0] as the high and key[1] as the low 32 bits; the mask stops sign extension of
        // key[1] from overwriting the high half, so key0 always equals key[1].
        long highWord = (long) key[0] & 4294967295L;
        highWord <<= 32;
        delta2 = (long) key[1] & 4294967295L;
        delta2 |= highWord;
        // A nonzero delta is mixed into key1 and key2 and key3 is key[0]; with delta 0, key2 is
        // key[0] and key1 and key3 come from the 64-bit value shifted right by 3 combined with
        // DELTA.
        if (delta != 0) {
            this.key0 = (int) delta2;
            this.key1 = (int) delta2 * delta;
            this.key2 = delta ^ (int) delta2;
            this.key3 = (int) (delta2 >> 32);
        } else {
            this.key0 = (int) delta2;
            long shifted = delta2 >> 3;
            this.key1 = (int) (DELTA * shifted >> 32);
            this.key2 = (int) (delta2 >> 32);
            this.key3 = (int) (shifted + DELTA);
        }

        this.blockCounterMax = 100;
        this.blockCounterLimit = 100;
    }

    /**
     * Loads and transforms a block only when position is 8, then returns the count of valid bytes;
     * an empty source, or one whose length is not a multiple of 8, throws IllegalStateException.
     */
    private int fillBlock() throws IOException {
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }
        if (position == 8) {
            buf[0] = (byte) nextByte;
            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int offset = 1;
            int maxLen = 8;
            // A single read may return fewer bytes than asked for, so this loops until buf holds 8
            // bytes or the source ends.
            do {
                int count = in.read(buf, offset, maxLen - offset);
                if (count <= 0) {
                    break;
                }
                offset += count;
            } while (offset < 8);

            if (offset < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            // Both limits are 100, so this branch is taken and every block is transformed.
            if (blockCounterMax == blockCounterLimit) {
                transformBlock();
            } else {
                if (blockCounter <= blockCounterMax) {
                    transformBlock();
                }
                if (blockCounter < blockCounterLimit) {
                    blockCounter++;
                } else {
                    blockCounter = 1;
                }
            }
            // Reading one byte ahead shows whether this was the last block; if so, its final plain
            // byte is the padding count, so a 3 leaves 5 bytes to return. Because position then
            // stops below 8, later calls report end of stream instead of reading on.
            int thisByte = in.read();
            position = 0;
            nextByte = thisByte;
            if (thisByte < 0) {
                blockLength = 8 - (buf[7] & 255);
            } else {
                blockLength = 8;
            }
        }
        return blockLength;
    }

    private void transformBlock() {
        // save a copy for the next stage
        if (mode == 3) {
            // Keeps the still-encoded block, which becomes the chain value once this block has
            // been XORed with the current one.
            System.arraycopy(buf, 0, chainBlock2, 0, buf.length);
        }

        // Packs the bytes big-endian into two ints; the masks drop the sign bits that byte
        // promotion would spread.
        int y = ((buf[0] << 24) & 0xff000000) + ((buf[1] << 16) & 0xff0000) + ((buf[2] << 8) & 0xff00) + (buf[3] & 0xff);
        int z = ((buf[4] << 24) & 0xff000000) + ((buf[5] << 16) & 0xff0000) + ((buf[6] << 8) & 0xff00) + (buf[7] & 0xff);

        // inverse rounds of the block transform on the 8 bytes
        for (int i = 0; i < rounds; i++) {
            // The round constant counts down: with 5 rounds it is DELTA*5 first and DELTA*1 last.
            // z is updated from y before y is updated from the new z, so this order must be kept.
            z -= (DELTA * (rounds - i) + y) ^ ((y << 4) + key2) ^ ((y >>> 5) + key3);
            y -= ((z << 4) + key0) ^ (DELTA * (rounds - i) + z) ^ ((z >>> 5) + key1);
        }

        buf[0] = (byte) (y >> 24);
        buf[1] = (byte) (y >> 16);
        buf[2] = (byte) (y >> 8);
        buf[3] = (byte) y;
        buf[4] = (byte) (z >> 24);
        buf[5] = (byte) (z >> 16);
        buf[6] = (byte) (z >> 8);
        buf[7] = (byte) z;

        if (mode == 3) {
            for (int i = 0; i < 8; i++) {
                buf[i] ^= chainBlock[i];
            }
            System.arraycopy(chainBlock2, 0, chainBlock, 0, chainBlock2.length);
        }
    }

    /**
     * Counts only the bytes left in the current block, not in the whole stream, and may read the
     * source to fill a block.
     */
    public int available() throws IOException {
        fillBlock();
        return blockLength - position;
    }

    public boolean markSupported() {
        return false;
    }

    public int read() throws IOException {
        fillBlock();
        // Only the final, shortened block can leave position at or past blockLength without a
        // refill.
        if (position >= blockLength) {
            return -1;
        }
        return buf[position++] & 255;
    }

    /**
     * Skips one byte at a time through read, so skipped bytes are still decrypted and the chain
     * stays in step; returns less than len at end of stream, and 0 when len is 0 or less.
     */
    public long skip(long len) throws IOException {
        long i = 0;
        while (i < len) {
            if (read() < 0) {
                break;
            }
            i++;
        }
        return i;
    }

    public int read(byte[] buff, int off, int len) throws IOException {
        // Returns -1 only when no byte was copied, otherwise the count copied: with off 2 and len
        // 10, stopping at i 7 returns 5.
        int end = off + len;
        for (int i = off; i < end; i++) {
            fillBlock();
            if (position >= blockLength) {
                if (i == off) {
                    return -1;
                }
                return len - (end - i);
            }
            buff[i] = buf[position++];
        }
        return len;
    }

}
