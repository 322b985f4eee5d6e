package com.telrofen.welcome_sdk.ui.camera.id_validation;

/** Cancels the capture in progress and clears the preview. */
class CancelActionRunnable implements Runnable {
    private final ValidationActivity activity;
    private final int kind;

    CancelActionRunnable(ValidationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.cancelCapture(kind != 0);
    }
}
