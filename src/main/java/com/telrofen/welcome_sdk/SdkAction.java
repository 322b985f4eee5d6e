package com.telrofen.welcome_sdk;

import io.reactivex.functions.Action;
import timber.log.Timber;

/** A reactive step of the SDK that has nothing left to do but note that it ran. */
public class SdkAction implements Action {
    private final int kind;

    public SdkAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Timber.v("step %d done", kind);
    }
}
