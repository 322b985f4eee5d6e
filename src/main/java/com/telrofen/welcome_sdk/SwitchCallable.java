package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdSynchronizer;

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
        // Kinds 0 and 1 cast target to their own types. Every other kind belonged to the error
        // reporter's private cached envelope item, which no code here can build or reach.
        switch (this.kind) {
            case 0:
                return IncodeWelcome.fromSessionConfig((SessionConfig) this.target);
            case 1:
                return ProcessIdSynchronizer.observeProcessIds((ProcessIdSynchronizer) this.target);
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
