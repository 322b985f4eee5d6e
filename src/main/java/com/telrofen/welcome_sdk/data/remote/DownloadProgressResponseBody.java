/*
 * Decorates an OkHttp ResponseBody so that reading its content reports download progress. source
 * builds, on its first call, a buffered source over a counting ForwardingSource around the
 * upstream source, and returns that same buffered source afterwards. A read through it adds the
 * bytes to a running total and, when a listener is set, reports the progress id, the total, the
 * upstream length and whether the stream ended. contentLength and contentType defer to the
 * upstream body.
 */
package com.telrofen.welcome_sdk.data.remote;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import java.io.IOException;

import okio.Source;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class DownloadProgressResponseBody extends ResponseBody {
    private static int stateCounter = 1;
    private static int skipCounter;
    /**
     * Optional callback; when null, reads still add to the total but nothing is reported.
     */
    DownloadProgressListener listener;

    /**
     * Caller-chosen id passed back in each progress callback, which lets one listener tell several
     * downloads apart.
     */
    int progressId;
    ResponseBody upstream;
    /**
     * Created lazily by source() and cached, so the counting wrapper is built once and its running
     * total is not reset between calls.
     */
    private BufferedSource bufferedSource;

    public DownloadProgressResponseBody(ResponseBody responseBody, int progressId, DownloadProgressListener downloadProgressListener) {
        this.upstream=responseBody;
        this.progressId=progressId;
        this.listener=downloadProgressListener;
    }

    /**
     * The returned wrapper owns its own running total, so each wrapped source counts from zero.
     */
    private Source wrapSource(Source source) {
        ForwardingSource countingSource=new ForwardingSource(source) {
            // Bytes read so far through this wrapper; grows by each positive read and stays
            // unchanged when the stream returns -1.
            private long totalRead = 0;
            private static int readCounter;
            private static int flagCounter = 1;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                int i = readCounter + 63;
                flagCounter = i % 128;
                long read;
                long totalBefore;
                long result;
                // At end of stream nothing is added to the running total
                countRead: {
                    if (i % 2 == 0) {
                        read = super.read(sink, byteCount);
                        totalBefore = this.totalRead;
                        try {
                            int i1 = 90 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                        if (read == -1L) {
                            result = read;
                            read = 0L;
                            break countRead;
                        }
                    } else {
                        read = super.read(sink, byteCount);
                        totalBefore = this.totalRead;
                        if ((read != -1L ? 65 : 63) == 63) {
                            result = read;
                            read = 0L;
                            break countRead;
                        }
                    }
                    int i1 = readCounter + 49;
                    flagCounter = i1 % 128;
                    int i2 = i1 % 2;
                    result = read;
                }
                // Example: reads of 4096 and 1000 bytes give totals 4096 then 5096; a following -1
                // leaves the total at 5096 while result stays -1, so the caller still sees end of
                // stream.
                long total = this.totalRead = totalBefore + read;
                if ((listener != null ? 1 : 0) == 1) {
                    int i1 = readCounter + 69;
                    flagCounter = i1 % 128;
                    int i2 = i1 % 2;
                    // OkHttp reports -1 as the length when it is unknown, so a percentage needs a
                    // guard; done is true only for the read that returned -1.
                    listener.onResponseProgress(progressId, total, upstream.contentLength(), result == -1L);
                }
                return result;
            }
        };
        int i = stateCounter + 19;
        skipCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return countingSource;
        }
        try {
            int i1 = 52 / 0;
            return countingSource;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reports the upstream length unchanged, so wrapping does not alter how many bytes a caller
     * expects.
     */
    @Override
    public long contentLength() {
        int i = stateCounter + 41;
        skipCounter = i % 128;
        long contentLength;
        if ((i % 2 != 0 ? 71 : 11) != 11) {
            contentLength = this.upstream.contentLength();
            try {
                int i1 = 86 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            contentLength = this.upstream.contentLength();
        }
        int i1 = stateCounter + 113;
        skipCounter = i1 % 128;
        int i2 = i1 % 2;
        return contentLength;
    }

    /**
     * Passes through the upstream media type.
     */
    @Override
    public MediaType contentType() {
        int i = skipCounter + 113;
        stateCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            return this.upstream.contentType();
        }
        this.upstream.contentType();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The counting wrapper sits only on this path; bytes read straight from upstream.source() are
     * not counted.
     */
    @Override
    public BufferedSource source() {
        int i = skipCounter;
        int i1 = i + 109;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        if ((this.bufferedSource == null ? 0 : 1) == 0) {
            i += 69;
            stateCounter = i % 128;
            if ((i % 2 == 0 ? 28 : 17) != 28) {
                this.bufferedSource = Okio.buffer(wrapSource(this.upstream.source()));
            } else {
                this.bufferedSource = Okio.buffer(wrapSource(this.upstream.source()));
                try {
                    int i3 = 1 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.bufferedSource;
    }

    /**
     * Invoked synchronously inside read, on whatever thread consumes the body.
     */
    public interface DownloadProgressListener {
        void onResponseProgress(int progressId, long bytesRead, long contentLength, boolean done);
    }
}
