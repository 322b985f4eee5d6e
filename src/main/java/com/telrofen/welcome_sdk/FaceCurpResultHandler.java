/*
 * An RxJava consumer that sends one emitted result to one of two IncodeWelcome handlers, chosen by
 * the mode fixed at construction. Both handlers get the same welcome instance, callback and
 * listener.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.results.CurpValidationResult;
import com.telrofen.welcome_sdk.results.FaceMatchResult;

public final class FaceCurpResultHandler implements io.reactivex.functions.Consumer {
    public final IncodeWelcome welcome;
    public final BaseListener listener;
    public final androidx.core.util.Consumer callback;
    public final int mode;

    public FaceCurpResultHandler(IncodeWelcome welcome, androidx.core.util.Consumer callback, BaseListener listener, int mode) {
        this.mode = mode;
        this.welcome = welcome;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void accept(Object o) {
        // Only mode 0 takes the face match path and expects a FaceMatchResult. Every other value,
        // for example 1 or -1, takes the CURP validation path and must emit a
        // CurpValidationResult, otherwise the cast throws.
        switch (mode) {
            case 0:
                IncodeWelcome.handleFaceMatchResult(welcome, callback, listener, (FaceMatchResult) o);
                break;
            default:
                IncodeWelcome.handleCurpValidationResult(welcome, callback, listener, (CurpValidationResult) o);
                break;
        }
    }
}
