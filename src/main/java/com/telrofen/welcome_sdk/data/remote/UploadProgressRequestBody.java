/*
 * Decorates an OkHttp RequestBody so that writing it reports upload progress. writeTo counts one
 * more write, wraps the destination in a fresh CountingSink, lets the delegate write through it,
 * then flushes. CountingSink forwards the bytes and, once writeCount exceeds threshold, adds them
 * to its total and passes that total with the delegate length to the listener. The constructor's
 * boolean sets threshold to 1 or 0, deciding whether the first writeTo is reported.
 */
package com.telrofen.welcome_sdk.data.remote;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.io.IOException;

import okio.Sink;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class UploadProgressRequestBody extends RequestBody {
    private static int stateCounter;
    private static int obbCounter = 1;

    /**
     * Body whose bytes and metadata are actually sent; contentLength, contentType and writeTo all
     * defer to it.
     */
    private RequestBody delegate;
    UploadProgressListener listener;
    /**
     * Number of writeTo calls that pass without progress reports; 1 or 0 from the constructor's
     * boolean.
     */
    int threshold;
    /**
     * Incremented at the start of each writeTo and never reset, so it keeps growing if the body is
     * written again.
     */
    int writeCount = 0;

    /**
     * Example: true gives threshold 1, so the first writeTo is silent and the second reports;
     * false reports from the first.
     */
    public UploadProgressRequestBody(RequestBody requestBody, UploadProgressListener uploadProgressListener, boolean z) {
        configure(requestBody, uploadProgressListener, z?1:0);
    }

    private void configure(RequestBody requestBody, UploadProgressListener uploadProgressListener, int threshold) {
        int i = stateCounter;
        int i1 = i + 33;
        obbCounter = i1 % 128;
        int i2 = i1 % 2;
        this.delegate = requestBody;
        this.listener = uploadProgressListener;
        this.threshold = threshold;
        int i3 = i + 119;
        obbCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * An IOException from the delegate is printed and turned into -1, the OkHttp value for an
     * unknown length.
     */
    @Override
    public long contentLength() {
        int i = obbCounter + 57;
        stateCounter = i % 128;
        int i1 = i % 2 != 0 ? 93 : 31;
        long contentLength;
        measured: {
            try {
                if (i1 == 31) {
                    contentLength = this.delegate.contentLength();
                    break measured;
                }
                this.delegate.contentLength();
            } catch (IOException e2) {
                e2.printStackTrace();
                return -1L;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = obbCounter + 17;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        int i = obbCounter + 91;
        stateCounter = i % 128;
        MediaType mediaTypeContentType;
        if ((i % 2 != 0 ? 51 : 68) != 51) {
            mediaTypeContentType = this.delegate.contentType();
        } else {
            mediaTypeContentType = this.delegate.contentType();
            try {
                int i1 = 28 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return mediaTypeContentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        this.writeCount++;
        // A new CountingSink per writeTo means bytesWritten starts at 0 on each write pass instead
        // of carrying over.
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        this.delegate.writeTo(bufferedSink);
        // Flushing pushes buffered bytes through CountingSink to the real sink before writeTo
        // returns; without it the last chunk could stay buffered and go unreported.
        bufferedSink.flush();
        int i = obbCounter + 111;
        stateCounter = i % 128;
        int i1 = i % 2;
    }

    @FunctionalInterface
    public interface UploadProgressListener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }

    /**
     * Forwards bytes unchanged to the wrapped sink and tallies how many passed through.
     */
    public final class CountingSink extends ForwardingSink {
        private UploadProgressRequestBody outer;
        private long bytesWritten = 0;
        private static int stateCounter;
        private static int flagCounter = 1;

        public CountingSink(Sink sink) {
            super(sink);
            this.outer = UploadProgressRequestBody.this;
        }

        @Override
        public final void write(Buffer buffer, long byteCount) throws IOException {
            int i = stateCounter;
            int i1 = 1;
            int i2 = i + 1;
            flagCounter = i2 % 128;
            // Progress is only reported once the write count exceeds the threshold
            if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                super.write(buffer, byteCount);
                if ((this.outer.writeCount > this.outer.threshold ? 0 : i1) != 0) {
                    return;
                }
            } else {
                super.write(buffer, byteCount);
                int count = this.outer.writeCount;
                int threshold = this.outer.threshold;
                int report;
                try {
                    int i5 = 53 / 0;
                    report = count <= threshold ? 0 : i1;
                } catch (Throwable th) {
                    throw th;
                }
                if (report == 0) {
                    return;
                }
            }
            // Example: chunks of 8192 and 3000 bytes give callbacks with 8192 then 11192 written.
            long written = this.bytesWritten += byteCount;
            UploadProgressListener progressListener = this.outer.listener;
            if (progressListener != null) {
                int i3 = stateCounter + 15;
                flagCounter = i3 % 128;
                int i4 = i3 % 2;
                // The length is read again on each callback and is -1 if the delegate threw while
                // measuring.
                progressListener.onRequestProgress(written, this.outer.contentLength());
            }
        }
    }
}
