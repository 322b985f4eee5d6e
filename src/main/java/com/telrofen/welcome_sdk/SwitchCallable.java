package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdSynchronizer;

import java.nio.charset.Charset;
import java.util.concurrent.Callable;

public final class SwitchCallable implements Callable {

    public final int kind;
    public final Object target;

    public SwitchCallable(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object call() throws Exception {
        // Kinds 0 and 1 cast target to their own types; every other kind expects a bp.y1_2.a_2
        // target and returns the array length, boxed as Integer.
        switch (this.kind) {
            case 0:
                return IncodeWelcome.fromSessionConfig((SessionConfig) this.target);
            case 1:
                return ProcessIdSynchronizer.observeProcessIds((ProcessIdSynchronizer) this.target);
            default:
                bp.y1_2.a_2 holder = (bp.y1_2.a_2) this.target;
                Charset charset = bp.y1_2.d;
                return holder.a().length;
        }
    }
}
