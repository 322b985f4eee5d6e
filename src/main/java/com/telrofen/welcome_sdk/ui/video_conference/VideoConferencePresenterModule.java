/*
 * Holds the view passed to its constructor and returns that same instance from
 * provideVideoConferenceView, advancing two static counters on each call.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

/**
 * Dagger module that provides the {@link VideoConferenceContract.View}.
 */
public class VideoConferencePresenterModule {

    private final VideoConferenceContract.View mView;

    private static int state = 1;
    private static int counter = 0;

    public VideoConferencePresenterModule(VideoConferenceContract.View view) {
        mView = view;
    }

    public VideoConferenceContract.View provideVideoConferenceView() {
        int step = counter + 61;
        state = step % 128;
        if (step % 2 == 0) {
            int trap = 69 / 0;
        }
        return mView;
    }
}
