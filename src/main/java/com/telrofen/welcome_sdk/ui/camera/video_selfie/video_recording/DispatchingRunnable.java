/*
 * Packs a selector and three untyped arguments into a Runnable that, when run, either updates the
 * video-recording overlay through VideoRecordingFragment.handleOverlay or reports a captured error
 * to a Retrofit callback.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;

import retrofit2.Call;
import retrofit2.Callback;

// Runs one of two actions, chosen by selector, with the captured arguments.
public final class DispatchingRunnable implements Runnable {
    public final int selector;
    public final Object first;
    public final Object second;
    /**
     * The three arguments are cast only inside run, so their types must fit the selector: overlay
     * view, runnable and fragment for 0; call, callback and throwable for any other value.
     */
    public final Object third;

    public DispatchingRunnable(int selector, Object first, Object second, Object third) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (selector){
            case 0: VideoRecordingFragment.handleOverlay((OverlayWithHoleImageView) first, (Runnable) second, (VideoRecordingFragment) third);
            return;
        default: Call holder = (Call) first;
            Callback callback = (Callback) second;
            Throwable e = (Throwable) third;{
            callback.onFailure(holder, e);}
        }
    }
}
