package com.telrofen.welcome_sdk.ui.camera.id_validation;

/** Hides the feedback view of the validation screen with a fade. */
class ValidationActivityRunnable implements Runnable {
    private final ValidationActivity activity;
    private final int kind;

    ValidationActivityRunnable(ValidationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.hideFeedbackFaded();
    }
}
