/*
 * Exposes a VideoRecordingPresenterModule as a Provider of the contract view: get forwards to the
 * static providesVideoSelfieView, which asks the module for the view and rejects null.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory implements Provider<VideoRecordingContract.View> {

    private final VideoRecordingPresenterModule module;

    public VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(VideoRecordingPresenterModule module) {
        this.module = module;
    }

    public static VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory create(VideoRecordingPresenterModule module) {
        return new VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(module);
    }

    public static VideoRecordingContract.View providesVideoSelfieView(VideoRecordingPresenterModule module) {
        VideoRecordingContract.View view = module.providesVideoSelfieView();
        // A null view throws a NullPointerException here rather than reaching the presenter.
        Preconditions.checkNotNullFromProvides(view);
        return view;
    }

    @Override
    public VideoRecordingContract.View get() {
        // Nothing is cached, so the module is asked on every call.
        return providesVideoSelfieView(module);
    }
}
