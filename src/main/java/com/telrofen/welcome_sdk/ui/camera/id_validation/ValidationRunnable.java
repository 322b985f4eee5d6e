package com.telrofen.welcome_sdk.ui.camera.id_validation;

/** Runs when a new face is detected on the document: the preview overlay is refreshed. */
class ValidationRunnable implements Runnable {
    private final ValidationActivity activity;
    private final int kind;

    ValidationRunnable(ValidationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.refreshOverlay(kind == 1);
    }
}
