/*
 * Holds the view passed at construction and returns that same instance each time
 * providesVideoSelfieView is called.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

public class VideoRecordingPresenterModule {

    private final VideoRecordingContract.View mView;

    public VideoRecordingPresenterModule(VideoRecordingContract.View view) {
        mView = view;
    }

    public VideoRecordingContract.View providesVideoSelfieView() {
        return mView;
    }

}
