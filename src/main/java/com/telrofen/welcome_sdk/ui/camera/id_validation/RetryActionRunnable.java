package com.telrofen.welcome_sdk.ui.camera.id_validation;

/** Lets the user retry the current capture: the scan of the current side starts again. */
class RetryActionRunnable implements Runnable {
    private final ValidationActivity activity;
    private final int kind;

    RetryActionRunnable(ValidationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.retry();
    }
}
