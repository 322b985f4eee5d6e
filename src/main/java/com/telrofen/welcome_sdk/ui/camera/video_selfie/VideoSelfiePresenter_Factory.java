/*
 * Builds VideoSelfiePresenter instances: get goes through createPresenter, which pulls a view from
 * viewProvider and passes it to newInstance, where the presenter is constructed around that view.
 * create wraps a view provider in a new factory. The static counters are read and advanced along
 * each of these calls.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

public final class VideoSelfiePresenter_Factory implements javax.inject.Provider {
    // Counters whose parity steers the checks below.
    private static int offset = 0;
    private static int sequence = 1;
    /**
     * Queried once per presenter built, so every presenter gets whatever view the provider returns
     * at that moment.
     */
    private final javax.inject.Provider<VideoSelfieContract.View> viewProvider;

    public VideoSelfiePresenter_Factory(javax.inject.Provider<VideoSelfieContract.View> provider) {
        this.viewProvider = provider;
    }

    @Override
    public final Object get() {
        int next = offset + 21;
        sequence = next % 128;
        if (next % 2 != 0) {
            VideoSelfiePresenter createPresenter = createPresenter();
            int after = sequence + 33;
            offset = after % 128;
            if (after % 2 == 0) {
                return createPresenter;
            }
            throw null;
        }
        createPresenter();
        throw null;
    }

    public final VideoSelfiePresenter createPresenter() {
        sequence = (offset + 41) % 128;
        // The view is fetched before the presenter exists, so a failing view provider means no
        // presenter is constructed.
        VideoSelfiePresenter presenter = newInstance(this.viewProvider.get());
        int next = sequence + 51;
        offset = next % 128;
        if (next % 2 == 0) {
            return presenter;
        }
        throw null;
    }

    public static VideoSelfiePresenter_Factory create(javax.inject.Provider<VideoSelfieContract.View> provider) {
        VideoSelfiePresenter_Factory videoSelfiePresenter_Factory = new VideoSelfiePresenter_Factory(provider);
        sequence = (offset + 73) % 128;
        return videoSelfiePresenter_Factory;
    }

    public static VideoSelfiePresenter newInstance(VideoSelfieContract.View view) {
        // A new presenter on each call; this factory keeps no instance to reuse.
        VideoSelfiePresenter videoSelfiePresenter = new VideoSelfiePresenter(view);
        int next = sequence + 69;
        offset = next % 128;
        if (next % 2 != 0) {
            int unused = 68 / 0;
        }
        return videoSelfiePresenter;
    }
}
