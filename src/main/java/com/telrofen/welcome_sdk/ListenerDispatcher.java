/*
 * Connects RxJava results to listeners and screens: target holds the object that receives them,
 * and the kind set at construction picks the route. As a Consumer, kinds 0, 2 and 3 report a
 * Throwable to an error listener through IncodeWelcome, kind 1 delivers an event result, and
 * anything else passes a map to an IncodeWelcome instance.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.listeners.AntifraudListener;
import com.telrofen.welcome_sdk.listeners.IdProcessListener;
import com.telrofen.welcome_sdk.listeners.ProcessCustomWatchlistListener;
import com.telrofen.welcome_sdk.results.EventResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;

import java.util.Map;

public final class ListenerDispatcher implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final int kind;
    public final Object target;

    public ListenerDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 0:
                IncodeWelcome.notifyAntifraudError((AntifraudListener) target, (Throwable) result);
                break;
            case 1:
                IncodeWelcome.notifyEventResult((IncodeWelcome.OnboardingListener) target, (EventResult) result);
                break;
            case 2:
                IncodeWelcome.notifyIdProcessError((IdProcessListener) target, (Throwable) result);
                break;
            case 3:
                IncodeWelcome.notifyWatchlistError((ProcessCustomWatchlistListener) target, (Throwable) result);
                break;
            default:
                IncodeWelcome.handleMapResult((IncodeWelcome) target, (Map) result);
                break;
        }
    }

    @Override
    public Object apply(Object t) {
        // The kind numbers here mean different handlers than in accept. Kind 0 expects an Integer
        // for the camera presenter, kind 1 takes any value for the selfie screen, and every other
        // kind expects a Long tick for the back-ID scan step. The cast fails if the emitted type
        // differs.
        switch (kind) {
            case 0:
                return CameraPresenter.applyInteger((CameraPresenter) target, (Integer)t);
            case 1:
                return SelfieActivity.invokeCipherOutputStream((SelfieActivity) target, t);
            default:
                return BackId.applyTick((BackId) target, (Long) t);
        }
    }
}
