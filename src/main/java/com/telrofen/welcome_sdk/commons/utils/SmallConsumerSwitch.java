/*
 * Wraps a Kotlin Function1 as an RxJava Consumer that passes the wrapped function and each value
 * to one of three static helpers, chosen by an int fixed at construction.
 */
package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.ui.camera.CameraFragment;
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressPresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SmallConsumerSwitch implements Consumer {
    public final Function1 function;
    // Selects which target the call is forwarded to
    public final int kind;

    public SmallConsumerSwitch(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        // Only 0 and 1 are matched; kind 2 and every other value, negative ones included, go to
        // EmailAddressPresenter.invokeCallbackChecked.
        switch (kind) {
            case 0:
                HapticFeedbackUtils.Companion.invokeTimedObb(function, obj);
                return;
            case 1:
                CameraFragment.acceptWith(function, obj);
                return;
            default:
                EmailAddressPresenter.invokeCallbackChecked(function, obj);
                return;
        }
    }
}
