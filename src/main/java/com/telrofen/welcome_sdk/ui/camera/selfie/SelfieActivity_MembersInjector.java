/*
 * Fills a SelfieActivity's injected fields. Each injectMembers call asks the streaming factory for
 * a manager and sets it through the camera base injector, then asks the presenter factory for a
 * presenter and stores it on the activity.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.internal.Factory;

import dagger.MembersInjector;

public final class SelfieActivity_MembersInjector implements MembersInjector {
    private final Factory<SelfiePresenter> mSelfiePresenterProvider;
    private final Factory<VideoStreamingManager> videoStreamingManagerProvider;

    public SelfieActivity_MembersInjector(Factory<VideoStreamingManager> videoStreamingManagerProvider, Factory<SelfiePresenter> mSelfiePresenterProvider) {
        this.videoStreamingManagerProvider = videoStreamingManagerProvider;
        this.mSelfiePresenterProvider = mSelfiePresenterProvider;
    }

    public static MembersInjector<SelfieActivity> create(Factory<VideoStreamingManager> videoStreamingManagerProvider, Factory<SelfiePresenter> mSelfiePresenterProvider) {
        return new SelfieActivity_MembersInjector(videoStreamingManagerProvider, mSelfiePresenterProvider);
    }

    /**
     * The untyped overload casts to SelfieActivity, so passing any other object throws
     * ClassCastException.
     */
    public final void injectMembers(Object obj) {
        injectMembers((SelfieActivity) obj);
    }

    public final void injectMembers(SelfieActivity selfieActivity) {
        // The base-class field is set here, before the selfie presenter.
        CameraActivity_MembersInjector.injectVideoStreamingManager(selfieActivity, this.videoStreamingManagerProvider.get());
        injectMSelfiePresenter(selfieActivity, this.mSelfiePresenterProvider.get());
    }

    /**
     * The same presenter object goes into three fields, so all three hold one reference.
     */
    public static void injectMSelfiePresenter(SelfieActivity selfieActivity, SelfiePresenter selfiePresenter) {
        selfieActivity.presenter = selfiePresenter;
        // The screen also reaches its presenter under these two names.
        selfieActivity.getObbDir = selfiePresenter;
        selfieActivity.facePresenter = selfiePresenter;
    }
}
