/*
 * Runs one of four completion actions by classId on a single bound target: it skips a repository
 * phase, disposes a CompositeDisposable, or tells the phone-number or video-conference presenter
 * that its request has finished.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.ui.phone_number.PhoneNumberPresenter;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

public final class RunnableDispatcher implements Action {
    public final int classId;
    public final Object target;

    public RunnableDispatcher(int i, Object target) {
        this.classId = i;
        this.target = target;
    }

    @Override // Action
    public final void run() {
        int i = this.classId;
        Object target = this.target;
        switch (i) {
            case 0:
                IncodeWelcomeRepository.skipPhase((IncodeWelcomeRepository) target);
                return;
            case 1:
                ((CompositeDisposable) target).dispose();
                return;
            case 2:
                PhoneNumberPresenter.onRequestFinished((PhoneNumberPresenter) target);
                return;
            default:
                // Any id other than 0, 1 and 2 treats the target as a VideoConferencePresenter.
                VideoConferencePresenter.onRequestFinished((VideoConferencePresenter) target);
                return;
        }
    }
}
