package com.telrofen.welcome_sdk.ui.camera.id_validation;

/** Lambda group: id 1 applies an upload progress value on the UI thread of ValidationActivity. */
public final class UploadProgressAction implements Runnable {
    public final int id;
    public final int progress;
    public final Object activity;

    public UploadProgressAction(int value, int id, Object target) {
        this.progress = value;
        this.id = id;
        this.activity = target;
    }

    @Override
    public void run() {
        ValidationActivity.runApplyOverlayMode((ValidationActivity) activity, progress);
    }
}
