/*
 * Passes each Throwable from an RxJava stream, with a SelfieScanListener, to one of two static
 * IncodeWelcome handlers picked by variant.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.listeners.SelfieScanListener;

public final class SelfieScanErrorConsumer implements io.reactivex.functions.Consumer {
    public final int variant;
    public final SelfieScanListener listener;

    public SelfieScanErrorConsumer(SelfieScanListener selfieScanListener, int i) {
        variant = i;
        listener = selfieScanListener;
    }

    @Override
    public final void accept(Object obj) {
        int i = variant;
        SelfieScanListener listener = this.listener;
        // Only 0 takes the first handler and any other value the second; a non-Throwable item
        // throws ClassCastException.
        switch (i) {
            case 0:
                IncodeWelcome.handleSelfieScanError(listener, (Throwable) obj);
                break;
            default:
                IncodeWelcome.handleSelfieScanFailure(listener, (Throwable) obj);
                break;
        }
    }
}
