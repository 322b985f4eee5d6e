/*
 * Decodes a block-framed byte stream by XORing each fixed-size block with bytes of one of four
 * 64-bit keys, then strips trailing padding from the final block. The constructor clamps the block
 * size to 4..8, wraps the source in a 4096-byte BufferedInputStream and builds two key arrays from
 * the seeds XORed with mask. All read paths call fillBuffer first, which loads and decodes a new
 * block only once bufferPos reaches blockSize. It keeps one byte of lookahead in nextBlockHeader
 * so it knows whether the block just read is the last. Mark and reset are not supported.
 */
package com.telrofen.welcome_sdk;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class KeystreamInputStream extends FilterInputStream {
    /**
     * Index of the keysA entry used for the next block; applyKeystream cycles it 0, 1, 2, 3, 0.
     */
    private short blockIndex;
    /**
     * Kept within 4..8 so the shift i*8 stays inside one 64-bit key: byte i of a block is XORed
     * with bits 8i..8i+7 of the current key.
     */
    private final int blockSize;
    private byte[] buffer;
    private long[] keysA;
    private long[] keysB;
    /**
     * Both start at blockSize (set again in the constructor), so the first read loads a block.
     * bufferLimit falls below blockSize only for the final block.
     */
    private int bufferPos = 0;
    private int bufferLimit = 0;
    private int blockCounter = 1;

    private final int keyedBlockLimit = 100;
    private final int maxCounter = 100;
    /**
     * MAX_VALUE means no lookahead byte has been read yet; otherwise this holds the next block's
     * first byte, or -1 at end of stream.
     */
    private int nextBlockHeader = Integer.MAX_VALUE;

    public KeystreamInputStream(InputStream inputStream, int firstSeed, int secondSeed, short requestedBlockSize, int thirdSeed, int mask) throws IOException {
        this(inputStream, firstSeed, secondSeed, requestedBlockSize, thirdSeed, mask, (byte) 0);
    }

    private void applyKeystream() {
        KeySchedule.advanceKeys(this.keysA, this.keysB, this.blockIndex);
        for (int i = 0; i < this.blockSize; i++) {
            byte[] block = this.buffer;
            block[i] = (byte) ((this.keysA[this.blockIndex] >> (i << 3)) ^ block[i]);
        }
        this.blockIndex = (short) ((this.blockIndex + 1) % 4);
    }

    // Reads and decodes the next block once the current one is used up; the last block carries its padding length.
    private int fillBuffer() throws IOException {
        int header = this.nextBlockHeader;
        if (header == Integer.MAX_VALUE) {
            this.nextBlockHeader = this.in.read();
        }
        if (this.bufferPos == this.blockSize) {
            byte[] block = this.buffer;
            // The lookahead byte is the block's first byte, so only blockSize-1 more bytes are
            // read from the source.
            block[0] = (byte) this.nextBlockHeader;
            // Reached with -1 for an empty source, or after a final block whose padding byte was
            // 0; both throw instead of reporting end of stream.
            if (this.nextBlockHeader < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int filled = 1;
            while (true) {
                // read may return fewer bytes than asked for, so this loops until the block is
                // full or the source ends.
                int count = this.in.read(this.buffer, filled, this.blockSize - filled);
                if (count <= 0) {
                    break;
                }
                filled += count;
                if (filled >= this.blockSize) {
                    break;
                }
            }
            if (filled < this.blockSize) {
                throw new IllegalStateException("unexpected block size");
            }
            // keyedBlockLimit and maxCounter are both 100, so the first branch runs and every
            // block is XORed.
            int limit = this.keyedBlockLimit;
            if (limit == this.maxCounter) {
                applyKeystream();
            } else {
                if (this.blockCounter <= limit) {
                    applyKeystream();
                }
                int counter = this.blockCounter;
                if (counter < this.maxCounter) {
                    this.blockCounter = counter + 1;
                } else {
                    this.blockCounter = 1;
                }
            }
            // Reads one byte past the block, so the end of the stream is known before any of this
            // block's bytes are handed out.
            this.nextBlockHeader = this.in.read();
            this.bufferPos = 0;
            int next = this.nextBlockHeader;
            if (next < 0) {
                int size = this.blockSize;
                // The final block's last decoded byte is its padding count: with blockSize 8 and a
                // last byte of 3, bufferLimit is 5 and only 5 bytes are returned.
                this.bufferLimit = size - (this.buffer[size - 1] & 0xff);
            } else {
                this.bufferLimit = this.blockSize;
            }
        }
        return this.bufferLimit;
    }

    @Override
    public int available() throws IOException {
        fillBuffer();
        // Counts only the bytes left in the current decoded block, not in the rest of the stream.
        return this.bufferLimit - this.bufferPos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        fillBuffer();
        int pos = this.bufferPos;
        // After the final block is used up, bufferPos stays at bufferLimit, fillBuffer loads
        // nothing new, and later reads keep returning -1.
        if (pos >= this.bufferLimit) {
            return -1;
        }
        byte[] block = this.buffer;
        this.bufferPos = pos + 1;
        return block[pos] & 0xff;
    }

    @Override
    public long skip(long count) throws IOException {
        long skipped = 0;
        // Skips by decoding byte by byte, so blocks are still XORed in order and the key position
        // stays in step.
        while (skipped < count && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    private KeystreamInputStream(InputStream inputStream, int firstSeed, int secondSeed, short requestedBlockSize, int thirdSeed, int mask, byte ignored) throws IOException {
        super(new BufferedInputStream(inputStream, 4096));
        // For example, a requested size of 2 becomes 4 and 16 becomes 8.
        this.blockSize = Math.min(Math.max((int) requestedBlockSize, 4), 8);
        this.buffer = new byte[this.blockSize];
        this.keysA = new long[4];
        this.keysB = new long[4];
        this.bufferPos = this.blockSize;
        this.bufferLimit = this.blockSize;
        this.keysA = KeySchedule.createKeys(firstSeed ^ mask, this.blockSize ^ mask);
        this.keysB = KeySchedule.createKeys(secondSeed ^ mask, thirdSeed ^ mask);
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        int index = offset;
        int end = index + length;
        while (index < end) {
            fillBuffer();
            int pos = this.bufferPos;
            if (pos < this.bufferLimit) {
                byte[] block = this.buffer;
                this.bufferPos = pos + 1;
                target[index] = block[pos];
                index++;
            } else if (index == offset) {
                return -1;
            } else {
                // This equals index - offset, the number of bytes copied before the end.
                return length - (end - index);
            }
        }
        return length;
    }
}
