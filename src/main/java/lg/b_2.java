package lg;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment;

/**
 * Lambda group: id 1 is the Runnable that VideoRecordingFragment.showQuestion posts; it enables or
 * disables the back button and its label (the fragment's setImagesEnabled) while a question is shown.
 */
public final class b_2 implements Runnable {
    public final int a;
    public final Object b;
    public final boolean c;

    public b_2(int id, Object target, boolean enabled) {
        this.a = id;
        this.b = target;
        this.c = enabled;
    }

    @Override
    public void run() {
        VideoRecordingFragment fragment = (VideoRecordingFragment) b;
        VideoRecordingFragment.setImagesEnabled(fragment.getBinding(), c);
    }
}
