package com.telrofen.welcome_sdk.ui.camera.selfie;

/** Lambda group: id 4 is the end action of SelfieActivity's record-session circle animation. */
public final class RecordCircleEndAction implements Runnable {
    public final int id;
    public final Object activity;

    public RecordCircleEndAction(int id, Object target) {
        this.id = id;
        this.activity = target;
    }

    @Override
    public void run() {
        SelfieActivity.forwardLogProcessingEvents((SelfieActivity) activity);
    }
}
