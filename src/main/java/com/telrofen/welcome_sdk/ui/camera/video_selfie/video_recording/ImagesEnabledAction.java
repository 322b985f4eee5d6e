package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

/**
 * Lambda group: id 1 is the Runnable that VideoRecordingFragment.showQuestion posts; it enables or
 * disables the back button and its label (the fragment's setImagesEnabled) while a question is shown.
 */
public final class ImagesEnabledAction implements Runnable {
    public final int id;
    public final Object fragment;
    public final boolean enabled;

    public ImagesEnabledAction(int id, Object target, boolean enabled) {
        this.id = id;
        this.fragment = target;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        VideoRecordingFragment fragment = (VideoRecordingFragment) this.fragment;
        VideoRecordingFragment.setImagesEnabled(fragment.getBinding(), enabled);
    }
}
