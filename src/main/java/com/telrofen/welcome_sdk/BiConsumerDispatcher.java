/*
 * Adapts two callback shapes, RxJava's one-argument Consumer and java9's BiConsumer, to fixed
 * handlers. The handler is picked by the kind given at construction, and target and extra hold
 * whatever that handler needs besides the incoming value. Each branch casts its inputs, so a kind
 * paired with the wrong target, extra or argument types fails with ClassCastException when called.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.listeners.ReportListener;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import java.util.Map;

import java9.util.function.BiConsumer;
import java9.util.function.Function;
import java9.util.stream.Collectors;

public final class BiConsumerDispatcher implements io.reactivex.functions.Consumer, BiConsumer {
    public final int kind;
    public final Object target;
    public final Object extra;

    public BiConsumerDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object report) {
        // Kind 0 forwards an event report together with its owner and listener. Any other kind
        // treats the argument as a Throwable for the camera screen and its SingleEmitter.
        switch (kind) {
            case 0:
                IncodeWelcome.onEventReport((IncodeWelcome) target, (ReportListener) extra, (ResponseEventReport) report);
                break;
            default:
                CameraActivity.handleThrowable((CameraActivity) target, (io.reactivex.SingleEmitter) extra, (Throwable) report);
                break;
        }
    }

    @Override
    public final void accept(Object map, Object params) {
        switch (kind) {
            // Kind 2 maps params through the Function in target first, then passes map and the
            // mapped value to the BiConsumer held in extra.
            case 2:
                ((BiConsumer) extra).accept(map, ((Function) target).apply(params));
                break;
            // Any other kind builds a new toMap collector on each call and runs only its
            // accumulator, putting params into map. Target produces the key and extra produces the
            // value.
            default:
                ((BiConsumer) Collectors.toMap((Function) target, (Function) extra).accumulator()).accept((Map) map, params);
                break;
        }
    }
}
