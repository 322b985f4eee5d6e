/*
 * An RxJava consumer that passes each emitted Throwable to the stored listener through one of two
 * IncodeWelcome error paths.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.listeners.BaseListener;

public final class ThrowableHandler implements io.reactivex.functions.Consumer {
    public final int mode;
    public final BaseListener listener;

    public ThrowableHandler(BaseListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        // Mode 0 calls notifyError, and every other mode calls reportError. A non-Throwable
        // emission fails the cast.
        switch (mode) {
            case 0 -> IncodeWelcome.notifyError(listener, (Throwable) value);
            default -> IncodeWelcome.reportError(listener, (Throwable) value);
        }
    }
}
