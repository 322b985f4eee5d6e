package com.telrofen.welcome_sdk.ui.camera.id_validation;

/** Hides the feedback view of the validation screen once its display time is over. */
class u_2 implements Runnable {
    private final ValidationActivity activity;
    private final int kind;

    u_2(ValidationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.hideFeedbackFaded();
    }
}
