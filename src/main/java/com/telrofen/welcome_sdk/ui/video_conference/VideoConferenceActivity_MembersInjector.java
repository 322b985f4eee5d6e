package com.telrofen.welcome_sdk.ui.video_conference;

import hq.a_2;
import xn.b_2;

/**
 * Sets the activity's presenter field directly, so that field must not become private.
 */
public final class VideoConferenceActivity_MembersInjector implements b_2<VideoConferenceActivity> {
    private final a_2<VideoConferencePresenter> mConferencePresenterProvider;

    public VideoConferenceActivity_MembersInjector(a_2<VideoConferencePresenter> pConferencePresenter) {
        this.mConferencePresenterProvider = pConferencePresenter;
    }

    public static b_2<VideoConferenceActivity> create(a_2<VideoConferencePresenter> pConferencePresenter) {
        return new VideoConferenceActivity_MembersInjector(pConferencePresenter);
    }

    public static void injectMConferencePresenter(VideoConferenceActivity instance, VideoConferencePresenter pConferencePresenter) {
        instance.mConferencePresenter = pConferencePresenter;
    }

    @Override
    public final void injectMembers(VideoConferenceActivity instance) {
        // Asks the provider on every call, so each activity gets whatever instance the provider
        // returns at that moment.
        injectMConferencePresenter(instance, mConferencePresenterProvider.get());
    }
}
