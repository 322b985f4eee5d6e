/*
 * Supplies the video selfie view from a VideoSelfiePresenterModule: get delegates to createView,
 * which calls provideVideoSelfieView on the stored module. That static method asks the module for
 * its view and passes the result through Preconditions.checkNotNullFromProvides, so a module
 * returning null fails here rather than later in a consumer. create is the factory's static
 * constructor, and each method also advances the shared counters.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.internal.Preconditions;

public final class VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory implements javax.inject.Provider {
    // Counters whose parity steers the checks below.
    private static int sequence = 0;
    private static int offset = 1;
    /**
     * The module is kept rather than its view, so each get asks the module again.
     */
    private final VideoSelfiePresenterModule module;

    public VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory(VideoSelfiePresenterModule videoSelfiePresenterModule) {
        this.module = videoSelfiePresenterModule;
    }

    @Override
    public final Object get() {
        int next = sequence + 69;
        offset = next % 128;
        if (next % 2 != 0) {
            return createView();
        }
        createView();
        throw null;
    }

    public final VideoSelfieContract.View createView() {
        int next = offset + 93;
        sequence = next % 128;
        if (next % 2 == 0) {
            VideoSelfieContract.View view = provideVideoSelfieView(this.module);
            int after = offset + 91;
            sequence = after % 128;
            if (after % 2 == 0) {
                return view;
            }
            throw null;
        }
        provideVideoSelfieView(this.module);
        throw null;
    }

    /**
     * Builds a new factory on every call; nothing is shared between factories except the static
     * counters.
     */
    public static VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory create(VideoSelfiePresenterModule videoSelfiePresenterModule) {
        VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory videoSelfiePresenterModule_ProvideVideoSelfieViewFactory = new VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory(videoSelfiePresenterModule);
        offset = (sequence + 99) % 128;
        return videoSelfiePresenterModule_ProvideVideoSelfieViewFactory;
    }

    public static VideoSelfieContract.View provideVideoSelfieView(VideoSelfiePresenterModule videoSelfiePresenterModule) {
        int next = offset + 31;
        sequence = next % 128;
        int i = next % 2;
        // The view comes straight from the module, so any caching is up to the module itself.
        VideoSelfieContract.View view = videoSelfiePresenterModule.provideVideoSelfieView();
        Preconditions.checkNotNullFromProvides(view);
        if (i == 0) {
            sequence = (offset + 11) % 128;
            return view;
        }
        throw null;
    }
}
