package com.telrofen.welcome_sdk;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Plain holder for the obfuscator's runtime state of an asset stream: it keeps the seeds, key,
 * shift and offset it is given and passes the wrapped stream's bytes through unchanged; it
 * decodes nothing.
 */
public final class CipherStreamSource extends FilterInputStream {
    public final int seed;
    public final int key;
    public final short shift;
    public final int streamSeed;
    public final int offset;

    public CipherStreamSource(InputStream stream, int seed, int key, short shift, int streamSeed,
            int offset) {
        super(stream);
        this.seed = seed;
        this.key = key;
        this.shift = shift;
        this.streamSeed = streamSeed;
        this.offset = offset;
    }
}
