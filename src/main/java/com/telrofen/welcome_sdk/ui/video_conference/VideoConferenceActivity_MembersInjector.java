/*
 * Fills the presenter field of a VideoConferenceActivity from a Dagger provider when members are
 * injected into the activity.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class VideoConferenceActivity_MembersInjector implements MembersInjector<VideoConferenceActivity> {
    private final Provider<VideoConferencePresenter> mConferencePresenterProvider;

    public VideoConferenceActivity_MembersInjector(Provider<VideoConferencePresenter> pConferencePresenter) {
        this.mConferencePresenterProvider = pConferencePresenter;
    }

    public static MembersInjector<VideoConferenceActivity> create(Provider<VideoConferencePresenter> pConferencePresenter) {
        return new VideoConferenceActivity_MembersInjector(pConferencePresenter);
    }

    /**
     * Writes the field directly, so mConferencePresenter must be visible from this package.
     */
    public static void injectMConferencePresenter(VideoConferenceActivity instance, VideoConferencePresenter pConferencePresenter) {
        instance.mConferencePresenter = pConferencePresenter;
    }

    @Override
    public final void injectMembers(VideoConferenceActivity instance) {
        // Calls get() on every injection, so whether activities share one presenter depends on the
        // provider's scope.
        injectMConferencePresenter(instance, mConferencePresenterProvider.get());
    }
}
