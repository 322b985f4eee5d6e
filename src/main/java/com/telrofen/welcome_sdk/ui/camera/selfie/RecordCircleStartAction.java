package com.telrofen.welcome_sdk.ui.camera.selfie;

/** Lambda group: id 6 is the start action of SelfieActivity's record-session circle animation. */
public final class RecordCircleStartAction implements Runnable {
    public final int id;
    public final Object activity;

    public RecordCircleStartAction(int id, Object target) {
        this.id = id;
        this.activity = target;
    }

    @Override
    public void run() {
        SelfieActivity.forwardSetSelectedChildViewEnabled((SelfieActivity) activity);
    }
}
