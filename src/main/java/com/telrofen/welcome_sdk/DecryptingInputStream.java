/*
 * Reads a source in 16-byte blocks and serves the decrypted bytes, running each block through
 * table-driven inverse rounds built from CipherTables. read, available and skip reach the source
 * only through fillBuffer, which refills only once all 16 bytes of the current block have been
 * served. It keeps one byte of lookahead so that the block followed by end of stream is known to
 * be the last one and trimmed by the count in its final byte.
 */
package com.telrofen.welcome_sdk;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecryptingInputStream extends FilterInputStream {
    private static final byte[] invSbox = CipherTables.invSbox;
    private static final int[] table0 = CipherTables.table0;
    private static final int[] table1 = CipherTables.table1;
    private static final int[] table2 = CipherTables.table2;
    private static final int[] table3 = CipherTables.table3;

    /**
     * Four big-endian words of the block being decrypted, reused on every call, so one instance
     * must not decrypt from two threads at once.
     */
    private final int[] state = new int[4];
    private final int rounds;
    private final int[] roundKeys;
    private final byte[][] permutations;
    /**
     * With blockIndex these pick decrypt or copy per block: equal values decrypt every block;
     * otherwise positions 1..cycleStart of each cycleLength-block cycle are decrypted and the rest
     * copied, e.g. 2 and 5 decrypt blocks 1-2, copy 3-5, then repeat.
     */
    private final int cycleStart;
    private final int cycleLength;
    private final byte[] block = new byte[16];
    private final byte[] plainBlock = new byte[16];
    private int blockIndex = 1;
    /**
     * Integer.MAX_VALUE marks that nothing has been read ahead yet; afterwards it holds the next
     * source byte or -1.
     */
    private int lookahead = Integer.MAX_VALUE;
    /**
     * Starting at 16 makes the first fillBuffer call read a block.
     */
    private int position = 16;
    private int blockLength = 16;

    public DecryptingInputStream(InputStream stream, int rounds, byte[] key, byte[][] permutations) {
        this(stream, rounds, key, permutations, (byte) 0);
    }

    /**
     * The form UserConsentActivity uses: the source comes in already wrapped, and no key is given
     * here, so cycleStart 0 sends every block down the copy path of fillBuffer and only the final
     * block's padding is dropped.
     */
    public DecryptingInputStream(InputStream stream) {
        super(new BufferedInputStream(stream, 4096));
        this.rounds = 0;
        this.roundKeys = null;
        this.permutations = null;
        this.cycleStart = 0;
        this.cycleLength = 1;
    }

    private int fillBuffer() throws IOException {
        // The lookahead byte is fetched here only once; after that, the end of each refill keeps
        // it current.
        if (lookahead == Integer.MAX_VALUE) {
            lookahead = in.read();
        }

        if (position == 16) {
            block[0] = (byte) lookahead;
            // An empty source lands here, as does reading on past a last block whose final byte is
            // 0, since that block keeps all 16 bytes and position can reach 16.
            if (lookahead < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int filled = 1;
            while (true) {
                // A single read may return fewer bytes than asked, so this loops until 16 are in;
                // a source whose length is not a multiple of 16 ends in the exception below.
                int bytesRead = in.read(block, filled, 16 - filled);
                if (bytesRead <= 0) {
                    break;
                }

                filled += bytesRead;
                if (filled >= 16) {
                    break;
                }
            }

            if (filled < 16) {
                throw new IllegalStateException("unexpected block size");
            }

            if (cycleStart == cycleLength) {
                decryptBlock(block, plainBlock);
            } else {
                if (blockIndex > cycleStart) {
                    System.arraycopy(block, 0, plainBlock, 0, block.length);
                } else {
                    decryptBlock(block, plainBlock);
                }

                // blockIndex runs from 1 to cycleLength and then wraps back to 1.
                if (blockIndex < cycleLength) {
                    blockIndex++;
                } else {
                    blockIndex = 1;
                }
            }

            // The byte after the block tells whether this is the last, padded block
            int next = lookahead = in.read();
            position = 0;
            // Only the block with no byte after it is trimmed, by its last plain byte: 4 leaves 12
            // bytes, 16 leaves none, and a value above 16 makes blockLength negative, which read
            // treats as end of stream.
            blockLength = next < 0 ? 16 - (plainBlock[15] & 255) : 16;
        }

        return blockLength;
    }

    private void decryptBlock(byte[] source, byte[] destination) {
        // Each group of four bytes becomes a big-endian word XORed with the first four round keys,
        // which expandKey takes from the last round.
        state[0] = (source[0] << 24 | (source[1] & 255) << 16 | (source[2] & 255) << 8 | source[3] & 255) ^ roundKeys[0];
        state[1] = (source[4] << 24 | (source[5] & 255) << 16 | (source[6] & 255) << 8 | source[7] & 255) ^ roundKeys[1];
        state[2] = (source[8] << 24 | (source[9] & 255) << 16 | (source[10] & 255) << 8 | source[11] & 255) ^ roundKeys[2];
        state[3] = (source[12] << 24 | (source[13] & 255) << 16 | (source[14] & 255) << 8 | source[15] & 255) ^ roundKeys[3];

        int keyIndex = 4;
        int round;
        // rounds - 1 full rounds of four keys each plus four for the final step use 4 * (rounds +
        // 1) keys, exactly the length expandKey returns.
        for (round = 1; round < rounds; ++round) {
            int[] superT0 = table0;
            int[] superT1 = table1;
            int[] superT2 = table2;
            int[] superT3 = table3;
            byte[][] perms = permutations;
            byte[] perm0 = perms[0];
            byte[] perm1 = perms[1];
            byte[] perm2 = perms[2];
            byte[] perm3 = perms[3];

            // For output word j, byte lane b takes its byte from state[perms[b][j]], so the
            // permutation arrays set the word shuffle between rounds while the tables apply
            // inverse substitution and column mixing; entries must lie in 0..3.
            int word0 = superT0[state[perm0[0]] >>> 24] ^ superT1[state[perm1[0]] >>> 16 & 255] ^ superT2[state[perm2[0]] >>> 8 & 255] ^ superT3[state[perm3[0]] & 255] ^ roundKeys[keyIndex];
            int word1 = superT0[state[perm0[1]] >>> 24] ^ superT1[state[perm1[1]] >>> 16 & 255] ^ superT2[state[perm2[1]] >>> 8 & 255] ^ superT3[state[perm3[1]] & 255] ^ roundKeys[keyIndex + 1];
            int word2 = superT0[state[perm0[2]] >>> 24] ^ superT1[state[perm1[2]] >>> 16 & 255] ^ superT2[state[perm2[2]] >>> 8 & 255] ^ superT3[state[perm3[2]] & 255] ^ roundKeys[keyIndex + 2];
            int word3 = superT0[state[perm0[3]] >>> 24] ^ superT1[state[perm1[3]] >>> 16 & 255] ^ superT2[state[perm2[3]] >>> 8 & 255] ^ superT3[state[perm3[3]] & 255] ^ roundKeys[keyIndex + 3];

            // All four words are computed before any is stored, because each one reads several of
            // the old words.
            state[0] = word0;
            state[1] = word1;
            state[2] = word2;
            state[3] = word3;

            keyIndex += 4;
        }

        byte[][] perms = permutations;
        byte[] permA = perms[0];
        byte[] permB = perms[1];
        byte[] permC = perms[2];
        byte[] permD = perms[3];
        // The last round has no column mixing, so it uses invSbox directly and XORs each byte with
        // the matching byte of the final four keys; & 255 keeps only the low byte of the shifted
        // key.
        int lastKey = roundKeys[keyIndex];
        destination[0] = (byte) ((invSbox[state[permA[0]] >>> 24] ^ lastKey >>> 24) & 255);
        destination[1] = (byte) ((invSbox[state[permB[0]] >>> 16 & 255] ^ lastKey >>> 16) & 255);
        destination[2] = (byte) ((invSbox[state[permC[0]] >>> 8 & 255] ^ lastKey >>> 8) & 255);
        destination[3] = (byte) ((invSbox[state[permD[0]] & 255] ^ lastKey) & 255);

        int key2 = roundKeys[keyIndex + 1];
        destination[4] = (byte) ((invSbox[state[permA[1]] >>> 24] ^ key2 >>> 24) & 255);
        destination[5] = (byte) ((invSbox[state[permB[1]] >>> 16 & 255] ^ key2 >>> 16) & 255);
        destination[6] = (byte) ((invSbox[state[permC[1]] >>> 8 & 255] ^ key2 >>> 8) & 255);
        destination[7] = (byte) ((key2 ^ invSbox[state[permD[1]] & 255]) & 255);

        int key3 = roundKeys[keyIndex + 2];
        destination[8] = (byte) ((invSbox[state[permA[2]] >>> 24] ^ key3 >>> 24) & 255);
        destination[9] = (byte) ((invSbox[state[permB[2]] >>> 16 & 255] ^ key3 >>> 16) & 255);
        destination[10] = (byte) ((invSbox[state[permC[2]] >>> 8 & 255] ^ key3 >>> 8) & 255);
        destination[11] = (byte) ((key3 ^ invSbox[state[permD[2]] & 255]) & 255);

        int key4 = roundKeys[keyIndex + 3];
        destination[12] = (byte) ((invSbox[state[permA[3]] >>> 24] ^ key4 >>> 24) & 255);
        destination[13] = (byte) ((invSbox[state[permB[3]] >>> 16 & 255] ^ key4 >>> 16) & 255);
        destination[14] = (byte) ((invSbox[state[permC[3]] >>> 8 & 255] ^ key4 >>> 8) & 255);
        destination[15] = (byte) ((key4 ^ invSbox[state[permD[3]] & 255]) & 255);
    }

    @Override
    public int available() throws IOException {
        // Calls fillBuffer, so it can block on the source or throw; the count covers only the rest
        // of the current block, never later blocks.
        fillBuffer();
        return blockLength - position;
    }

    @Override
    public void close() throws IOException {
        // Also closes the BufferedInputStream and, through it, the source stream.
        super.close();
    }

    /**
     * Marking is unsupported, as markSupported reports, so this and reset do nothing.
     */
    @Override
    public synchronized void mark(int readLimit) {
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        fillBuffer();
        if (position >= blockLength) {
            return -1;
        }
        // Masking to 0..255 keeps a data byte from being mistaken for the -1 end signal.
        int value = plainBlock[position];
        position += 1;
        return value & 255;
    }

    @Override
    public int read(byte[] targetBuffer) throws IOException {
        return read(targetBuffer, 0, targetBuffer.length);
    }

    @Override
    public int read(byte[] targetBuffer, int offset, int length) throws IOException {
        // Copies one byte at a time, refilling across block boundaries; a length of 0 returns 0
        // without touching the source.
        int limit = offset + length;

        int index;
        for (index = offset; index < limit; ++index) {
            fillBuffer();
            if (position >= blockLength) {
                if (index == offset) {
                    return -1;
                }
                // Returns the count copied so far: offset 0, length 10 and an end after 6 bytes
                // give 10 - (10 - 6) = 6.
                return length - (limit - index);
            }

            byte value = plainBlock[position++];
            targetBuffer[index] = value;
        }

        return length;
    }

    @Override
    public synchronized void reset() throws IOException {
    }

    @Override
    public long skip(long bytesToSkip) throws IOException {
        long skipped;
        // Skips by reading byte by byte and stops early at end of stream; a zero or negative
        // request returns 0.
        for (skipped = 0L; skipped < bytesToSkip && read() != -1; ++skipped) {
        }
        return skipped;
    }

    /**
     * The reserved byte only gives this constructor a distinct signature and is never read.
     */
    private DecryptingInputStream(InputStream stream, int rounds, byte[] key, byte[][] permutations, byte reserved) {
        super(new BufferedInputStream(stream, 4096));
        this.rounds = rounds;
        // expandKey throws IllegalArgumentException unless the key is 16 bytes long.
        this.roundKeys = CipherTables.expandKey(key, rounds);

        // Stores each permutation inverted, inverse[perm[j]] = j, e.g. {3, 0, 1, 2} becomes {1, 2,
        // 3, 0}; every entry must be a valid index, and a repeated entry overwrites one slot and
        // leaves another at 0.
        byte[][] inversePermutations = new byte[permutations.length][];
        for (int i = 0; i < permutations.length; ++i) {
            inversePermutations[i] = new byte[permutations[i].length];
            for (int j = 0; j < permutations[i].length; ++j) {
                inversePermutations[i][permutations[i][j]] = (byte) j;
            }
        }

        this.permutations = inversePermutations;
        // Equal values send every block through decryptBlock in fillBuffer.
        this.cycleStart = 100;
        this.cycleLength = 100;
    }
}
