/*
 * Decrypts a stream of 8-byte blocks as it is read, handing callers the plaintext one byte or one
 * array at a time. fillBuffer pulls the next whole block plus one lookahead byte, and processBlock
 * decrypts it in place through BlockCipherCore.crypt with the subkeys and S-boxes held by the
 * KeySchedule. In mode 2 each decrypted block is XORed with the previous ciphertext block,
 * starting from the supplied IV. The lookahead tells when the final block is reached, so its
 * padding can be dropped.
 */
package com.telrofen.welcome_sdk;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class KeyScheduleInputStream
        extends FilterInputStream {

    private int blockIndex = 1;

    private final int rekeyInterval;

    private final int rekeyLimit;

    private final int blockSize;

    private int[] key;

    private int mode;

    private byte[] block;

    private byte[] iv;

    private int bufferLen;

    private int bufferPos;

    /**
     * Integer.MAX_VALUE marks that no lookahead byte has been read yet; -1 later marks end of
     * input.
     */
    private int nextByte = Integer.MAX_VALUE;

    private byte[] savedIv;
    private KeySchedule cipher;

    public KeyScheduleInputStream(InputStream stream, int[] keyData, byte[] initialIv, int rounds, boolean keyOption, int mode)
            throws IOException {
        this(stream, keyData, initialIv, rounds, false, mode, (byte) 0);
    }
    private KeyScheduleInputStream(InputStream stream, int[] keyData, byte[] initialIv, int rounds, boolean keyOption, int mode, byte overloadMarker)
            throws IOException
    {
        super(new BufferedInputStream(stream, 4096));
        // Rounds are clamped to 3..16, so 20 gives 16 and 1 gives 3.
        this.blockSize = Math.min(Math.max(rounds, 3), 16);
        this.block = new byte[8];
        this.iv = new byte[8];
        this.savedIv = new byte[8];
        this.key = new int[2];
        // Both start at 8 so the buffer counts as drained and the first read triggers a block
        // fill.
        this.bufferLen = (this.bufferPos = 8);
        this.mode = mode;
        if (mode == 2) {
            System.arraycopy(initialIv, 0, this.iv, 0, 8);
        }
        this.cipher = new KeySchedule(keyData, this.blockSize, true, keyOption);
        this.rekeyLimit = (this.rekeyInterval = 100);
    }

    private void processBlock()
    {
        // in mode 2 the incoming block becomes the IV for the next block
        if (this.mode == 2) {
            // The ciphertext is saved before decryption, because it becomes the IV for the next
            // block.
            System.arraycopy(this.block, 0, this.savedIv, 0, this.block.length);
        }
        // Packs bytes 0-3 and 4-7 big-endian into two ints; the masks stop sign extension of
        // negative bytes.
        int left = (this.block[0] << 24 & 0xFF000000) + (this.block[1] << 16 & 0xFF0000) + (this.block[2] << 8 & 0xFF00) + (this.block[3] & 0xFF);
        int right = (this.block[4] << 24 & 0xFF000000) + (this.block[5] << 16 & 0xFF0000) + (this.block[6] << 8 & 0xFF00) + (this.block[7] & 0xFF);
        BlockCipherCore.crypt(left, right, false, blockSize, cipher.subkeys, cipher.sBoxes, key);
        // The crypt call leaves its two output words in key, which are unpacked back over the
        // block.
        left = this.key[0];
        right = this.key[1];
        this.block[0] = ((byte)(left >> 24));
        this.block[1] = ((byte)(left >> 16));
        this.block[2] = ((byte)(left >> 8));
        this.block[3] = ((byte)left);
        this.block[4] = ((byte)(right >> 24));
        this.block[5] = ((byte)(right >> 16));
        this.block[6] = ((byte)(right >> 8));
        this.block[7] = ((byte)right);
        if (this.mode == 2) {
            for (int index = 0; index < 8; index++) {
                this.block[index] = ((byte)(this.block[index] ^ this.iv[index]));
            }
            System.arraycopy(this.savedIv, 0, this.iv, 0, this.savedIv.length);
        }
    }

    private int fillBuffer()
            throws IOException
    {
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }
        if (this.bufferPos == 8)
        {
            this.block[0] = ((byte)this.nextByte);
            // Empty input, or input ending exactly at a block boundary when a refill is due,
            // throws rather than returning -1.
            if (this.nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int offset = 1;
            int remaining = 8 - offset;
            do
            {
                int count = this.in.read(this.block, offset, remaining);
                if (count <= 0) {
                    break;
                }
                offset += count;
                remaining -= count;
            } while (remaining > 0);
            // A trailing partial block, for example 5 bytes, is rejected.
            if (remaining > 0) {
                throw new IllegalStateException("unexpected block size");
            }
            // Both fields are set to 100 in the constructor, so each block takes this branch.
            if (this.rekeyInterval == this.rekeyLimit)
            {
                processBlock();
            }
            else
            {
                if (this.blockIndex <= this.rekeyInterval) {
                    processBlock();
                }
                if (this.blockIndex < this.rekeyLimit) {
                    this.blockIndex += 1;
                } else {
                    this.blockIndex = 1;
                }
            }
            // The lookahead byte decides whether this block is the last; if so, block[7] = 3
            // leaves 5 readable bytes.
            this.nextByte = this.in.read();
            this.bufferPos = 0;

            // the last byte of the final block holds the padding length
            this.bufferLen = (this.nextByte < 0 ? 8 - (this.block[7] & 0xFF) : 8);
        }
        return this.bufferLen;
    }

    public int available()
            throws IOException
    {
        // The fill may block on the underlying stream to read a whole block.
        fillBuffer();
        return this.bufferLen - this.bufferPos;
    }

    public boolean markSupported()
    {
        return false;
    }

    public int read()
            throws IOException
    {
        fillBuffer();
        // When the final block carried padding, bufferPos stays below 8 at its end, so no further
        // fill is tried and -1 follows.
        if (this.bufferPos >= this.bufferLen) {
            return -1;
        }
        return this.block[(this.bufferPos++)] & 0xFF;
    }

    public long skip(long n) throws IOException {
        long skipped = 0L;
        // Skipping reads and decrypts each byte, since the cipher output must stay in step.
        for (long i = 0L; i < n && read() != -1; i += 1L) {
            skipped += 1L;
        }
        return skipped;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int end = off + len;
        for (int i = off; i < end; i++) {
            fillBuffer();
            if (bufferPos >= bufferLen) {
                // Returns the bytes copied so far, i - off, or -1 if none; off 0, len 10 stopping
                // at i 6 gives 6.
                return i == off ? -1 : len - (end - i);
            }
            b[i] = block[bufferPos++];
        }
        return len;
    }
}
