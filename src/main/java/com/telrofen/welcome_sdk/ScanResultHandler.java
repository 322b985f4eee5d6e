/*
 * An RxJava consumer that delivers one scan result to IncodeWelcome. It picks the ID or selfie
 * handler by mode and narrows the shared BaseListener to the listener type that handler takes.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.listeners.IdScanListener;
import com.telrofen.welcome_sdk.listeners.SelfieScanListener;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.SelfieScanResult;

public final class ScanResultHandler implements io.reactivex.functions.Consumer {
    public final IncodeWelcome welcome;
    public final BaseListener listener;
    public final int mode;

    public ScanResultHandler(IncodeWelcome welcome, BaseListener listener, int mode) {
        this.mode = mode;
        this.welcome = welcome;
        this.listener = listener;
    }

    @Override
    public final void accept(Object o) {
        // Mode 0 needs an IdScanListener and an IdScanResult. Any other mode needs a
        // SelfieScanListener and a SelfieScanResult. A mismatched listener is not caught at
        // construction; it fails only when the first value arrives.
        switch (mode) {
            case 0:
                IncodeWelcome.handleIdScanResult(welcome, (IdScanListener) listener, (IdScanResult) o);
                break;
            default:
                IncodeWelcome.handleSelfieScanResult(welcome, (SelfieScanListener) listener, (SelfieScanResult) o);
                break;
        }
    }
}
