package com.telrofen.welcome_sdk.ui.camera.id_validation;

/** Runs the next validation step of the screen. */
class w_2 implements Runnable {
    private final ValidationActivity activity;
    private final int kind;

    w_2(ValidationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ValidationActivity.runValidationStep(activity);
    }
}
