/*
 * Builds a new VideoConferencePresenter from a repository and a view, each taken from its own
 * javax.inject.Provider. get goes through newPresenter, which asks both providers again on every
 * call and passes the results to newInstance, so no presenter is kept between calls. newInstance
 * can also be called directly with instances already in hand. Static counters shared by all
 * instances advance at each step and stay in 0 to 127.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

public final class VideoConferencePresenter_Factory implements javax.inject.Provider {
    /**
     * The constructor stores the providers without calling them, so the repository and view are
     * fetched only when a presenter is built.
     */
    private final javax.inject.Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final javax.inject.Provider<VideoConferenceContract.View> viewProvider;

    private static int state = 1;
    private static int counter = 0;

    public VideoConferencePresenter_Factory(javax.inject.Provider<IncodeWelcomeRepository> provider,
            javax.inject.Provider<VideoConferenceContract.View> provider2) {
        super();
        this.incodeWelcomeRepositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public static VideoConferencePresenter_Factory create(javax.inject.Provider<IncodeWelcomeRepository> provider,
            javax.inject.Provider<VideoConferenceContract.View> provider2) {
        VideoConferencePresenter_Factory factory = new VideoConferencePresenter_Factory(provider, provider2);
        int step = state + 123;
        counter = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static VideoConferencePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, VideoConferenceContract.View view) {
        VideoConferencePresenter videoConferencePresenter = new VideoConferencePresenter(incodeWelcomeRepository, view);
        int step = counter + 113;
        state = step % 128;
        int parity = step % 2;
        return videoConferencePresenter;
    }

    @Override
    public final Object get() {
        int step = counter + 111;
        state = step % 128;
        if (step % 2 != 0) {
            VideoConferencePresenter presenter = newPresenter();
            int nextStep = state + 69;
            counter = nextStep % 128;
            int parity = nextStep % 2;
            return presenter;
        }
        newPresenter();
        throw null;
    }

    public final VideoConferencePresenter newPresenter() {
        int step = counter + 25;
        state = step % 128;
        if (step % 2 != 0) {
            // The repository provider is called before the view provider, in argument order.
            return newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        }
        newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        throw null;
    }

}
