/*
 * A Runnable that replays a camera-UI visibility change: when run, it hands the stored activity,
 * callback and flag to ValidationActivity.forwardTransition.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

/** Lambda group: id 2 runs ValidationActivity's camera-UI transition with its callback. */
public final class CameraUiTransitionAction implements Runnable {
    public final int id;
    public final Object activity;
    public final Object callback;
    public final boolean visible;

    public CameraUiTransitionAction(int id, Object target, Object callback, boolean visible) {
        this.id = id;
        this.activity = target;
        this.callback = callback;
        this.visible = visible;
    }

    /**
     * This lets the Object callback fit whatever parameter type forwardTransition declares. A
     * wrong type fails with a ClassCastException at the call in run, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T> T cast(Object value) {
        return (T) value;
    }

    @Override
    public void run() {
        ValidationActivity.forwardTransition((ValidationActivity) activity, cast(callback), visible);
    }
}
