package com.telrofen.welcome_sdk.ui.camera.id_validation;

/** Hides the feedback view of the validation screen once its display time is over. */
class HideFeedbackRunnable implements Runnable {
    private final ValidationActivity activity;
    private final int kind;

    HideFeedbackRunnable(ValidationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.hideFeedbackFaded();
    }
}
