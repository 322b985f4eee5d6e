package com.telrofen.welcome_sdk.ui.camera.id_validation;

/**
 * A step of the validation screen posted for later: 0 runs the queued action, 1 moves the
 * accessibility focus back to the voice-over button while manual capture is shown.
 */
class ValidationTask implements Runnable {
    private final ValidationActivity activity;
    private final int kind;

    ValidationTask(ValidationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ValidationActivity.runQueuedAction(activity);
        } else {
            activity.focusVoiceOverButton();
        }
    }
}
