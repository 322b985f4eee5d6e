package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

/**
 * Ties the video conference presenter and its screen together: the presenter runs the call and hands the
 * screen the video views and the call's end.
 */
public interface VideoConferenceContract {

    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {
        void hideLoadingSpinner();

        /** Shows the user's own camera view. */
        void showMyVideo(android.view.View view);

        /** Shows the interviewer's video view. */
        void showInterviewerVideo(android.view.View view);

        /** The call is connected and both videos are set. */
        void onVideoConferenceSet();

        void onVideoConferenceEnded(VideoConferenceResult result);
    }
}
