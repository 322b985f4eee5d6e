// Stand-in for the Embrace Android SDK, which is not served.
package io.embrace.android.embracesdk.network.http;

import java.io.InputStream;

/** Network capture is off: the response stream is handed back as it is. */
public final class EmbraceHttpUrlConnection {
    private EmbraceHttpUrlConnection() {}

    public static InputStream a(InputStream stream) {
        return stream;
    }
}
