/*
 * Lets one RxJava Consumer class route each value of a timer stream into VideoRecordingPresenter,
 * either as a tick or as the end of the timer, depending on the selector fixed at construction.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import io.reactivex.functions.Consumer;

// Forwards each emitted value to one of two presenter handlers, chosen by selector.
public final class PresenterConsumer implements Consumer {
    public final int selector;
    public final VideoRecordingPresenter presenter;

    public PresenterConsumer(VideoRecordingPresenter presenter, int selector) {
        this.selector = selector;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        switch (selector) {
            case 0:
                // Each emitted value is cast to Long, so the stream feeding this consumer must
                // emit Long values for either branch.
                VideoRecordingPresenter.onTimerTick(this.presenter, (Long) value);
                return;
            default:
                VideoRecordingPresenter.onTimerElapsed(this.presenter, (Long) value);}
    }
}
