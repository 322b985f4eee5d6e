/*
 * Injects the presenter into a VideoSelfieActivity: create wraps a provider, and injectMembers
 * asks that provider for a presenter each time it runs and hands it to injectPresenter, which
 * assigns the activity's presenter field. The Object overload casts its argument, so anything
 * other than a VideoSelfieActivity fails with a ClassCastException. The injection and create
 * methods also update the static counters along the way.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.MembersInjector;

public final class VideoSelfieActivity_MembersInjector implements MembersInjector {
    // Counters whose parity steers the checks below.
    private static int offset = 1;
    private static int sequence = 0;
    private final javax.inject.Provider<VideoSelfiePresenter> presenterProvider;

    public VideoSelfieActivity_MembersInjector(javax.inject.Provider<VideoSelfiePresenter> provider) {
        this.presenterProvider = provider;
    }

    public final void injectMembers(Object obj) {
        sequence = (offset + 11) % 128;
        injectMembers((VideoSelfieActivity) obj);
        sequence = (offset + 27) % 128;
    }

    public static void injectPresenter(VideoSelfieActivity videoSelfieActivity, VideoSelfiePresenter videoSelfiePresenter) {
        int start = sequence;
        offset = (start + 59) % 128;
        // Plain field assignment, so a second call replaces any presenter already set.
        videoSelfieActivity.presenter = videoSelfiePresenter;
        offset = (start + 117) % 128;
    }

    public final void injectMembers(VideoSelfieActivity videoSelfieActivity) {
        offset = (sequence + 75) % 128;
        // Calls get() again on every injection; whether that returns a new or a shared presenter
        // is up to the provider.
        injectPresenter(videoSelfieActivity, this.presenterProvider.get());
        int next = offset + 3;
        sequence = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    public static MembersInjector<VideoSelfieActivity> create(javax.inject.Provider<VideoSelfiePresenter> provider) {
        VideoSelfieActivity_MembersInjector videoSelfieActivity_MembersInjector = new VideoSelfieActivity_MembersInjector(provider);
        int next = offset + 109;
        sequence = next % 128;
        if (next % 2 != 0) {
            int unused = 30 / 0;
        }
        return videoSelfieActivity_MembersInjector;
    }
}
