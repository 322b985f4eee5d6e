/*
 * Routes RxJava callbacks to static handlers in other classes. accept forwards the value to one of
 * five handlers and apply maps it through one of four, both choosing by the kind fixed at
 * construction. The stored target is each handler's first argument and is cast to the type that
 * branch needs, so kind and target must be created as a matching pair. Because each method reads
 * kind on its own, kind 0 means antifraud handling in accept but IncodeWelcome.mapValue in apply.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.listeners.AntifraudListener;
import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.listeners.ProcessCustomWatchlistListener;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;
import com.telrofen.welcome_sdk.ui.results.ResultsActivity;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ConsumerFunctionRouter implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {

    public final int kind;
    public final Object target;

    public ConsumerFunctionRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Kinds 0 to 3 each name a handler; any other kind falls to the default, which treats
        // target as a Function1.
        switch (kind) {
            case 0:
                IncodeWelcome.handleAntifraudResponse((AntifraudListener) target, (ResponseAntifraud) value);
                break;
            case 1:
                IncodeWelcome.handleListenerError((BaseListener) target, (Throwable) value);
                break;
            case 2:
                IncodeWelcome.handleCustomWatchlistResponse((ProcessCustomWatchlistListener) target, (ResponseSuccess) value);
                break;
            case 3:
                IncodeWelcome.handleResultMap((IncodeWelcome) target, (Map) value);
                break;
            default:
                ScreenRecordingManager.invokeVoid((Function1) target, value);
                break;
        }
    }

    @Override
    public Object apply(Object value) {
        // Kind 3 and above, and any negative kind, end in ResultsActivity.mapResult, so target
        // must then be a ResultsActivity.
        switch (kind) {
            case 0:
                return IncodeWelcome.mapValue((IncodeWelcome) target, value);
            case 1:
                return FrontId.mapSomething((FrontId) target, (Something) value);
            case 2:
                return Selfie.mapSomething((Selfie) target, (Something) value);
            default:
                return ResultsActivity.mapResult((ResultsActivity) target, value);
        }
    }
}
