/*
 * Supplies the view held by a VideoConferencePresenterModule. get calls getView, which goes
 * through the static provideVideoConferenceView. That method asks the module for the view and then
 * passes it to Preconditions.checkNotNullFromProvides, which throws a NullPointerException if the
 * view is null. Two static counters, shared by all factory instances, are advanced at each step
 * and kept in 0 to 127.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.internal.Preconditions;

/**
 * Factory that provides the {@link VideoConferenceContract.View} from a {@link VideoConferencePresenterModule}.
 */
public final class VideoConferencePresenterModule_ProvideVideoConferenceViewFactory implements javax.inject.Provider {

    private final VideoConferencePresenterModule module;

    private static int counter = 1;
    private static int currentState = 0;

    public VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(VideoConferencePresenterModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        int step = currentState + 21;
        counter = step % 128;
        if (step % 2 != 0) {
            return getView();
        }
        getView();
        throw null;
    }

    public final VideoConferenceContract.View getView() {
        int step = counter + 111;
        currentState = step % 128;
        int parity = step % 2;
        // Uses the static helper, so the instance path gets the same null check as direct static
        // callers.
        VideoConferenceContract.View view = provideVideoConferenceView(module);
        int nextStep = currentState + 5;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return view;
    }

    /**
     * create only wraps the module; the view is not fetched until get runs.
     */
    public static VideoConferencePresenterModule_ProvideVideoConferenceViewFactory create(VideoConferencePresenterModule module) {
        VideoConferencePresenterModule_ProvideVideoConferenceViewFactory factory =
                new VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(module);
        int step = counter + 39;
        currentState = step % 128;
        if (step % 2 == 0) {
            return factory;
        }
        int trap = 77 / 0;
        return factory;
    }

    public static VideoConferenceContract.View provideVideoConferenceView(VideoConferencePresenterModule instance) {
        int step = currentState + 115;
        counter = step % 128;
        int parity = step % 2;
        VideoConferenceContract.View view = instance.provideVideoConferenceView();
        // A null view is rejected here, so a value returned from get is never null.
        Preconditions.checkNotNullFromProvides(view);
        int nextStep = counter + 13;
        currentState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 5 / 0;
        }
        return view;
    }

}
