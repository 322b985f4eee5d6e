/*
 * Wraps ValidationActivity's static step method as a Runnable bound to one screen instance, so the
 * step can be handed to anything that runs Runnables.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

/** Runs the next validation step of the screen. */
class ValidationStepRunnable implements Runnable {
    private final ValidationActivity activity;
    private final int kind;

    ValidationStepRunnable(ValidationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ValidationActivity.runValidationStep(activity);
    }
}
