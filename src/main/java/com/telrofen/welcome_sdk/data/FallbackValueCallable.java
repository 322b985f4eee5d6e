/*
 * Produces a value on demand for Callable use: id 0 creates a new ScanFacesNotFoundServerError on
 * each call, and any other id resolves the local host address.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

public final class FallbackValueCallable implements Callable {
    public final int classId;

    public FallbackValueCallable(int i) {
        this.classId = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws UnknownHostException {
        switch (this.classId) {
            case 0:
                return new ScanFacesNotFoundServerError();
            default:
                // getLocalHost does a name lookup that can block, and it throws
                // UnknownHostException when the name does not resolve, which is why call declares
                // that exception.
                return InetAddress.getLocalHost();
        }
    }
}
