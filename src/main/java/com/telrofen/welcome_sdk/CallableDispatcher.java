package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import java.util.List;
import java.util.concurrent.Callable;

public final class CallableDispatcher implements Callable {
    public final int kind;
    public final Object target;

    public CallableDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws Exception {
        // Kind 0 passes the target list through, and kind 1 runs the streaming manager. Other
        // kinds belonged to the error reporter's private cached envelope item, which no code here
        // can build or reach, so they fail.
        switch (kind) {
            case 0:
                return SyncDelayedOnboardingHandler.passThroughList((List) target);
            case 1:
                return VideoStreamingManager.runCallable((VideoStreamingManager) target);
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
