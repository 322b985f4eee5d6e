/*
 * Dagger members injector for VideoUploadFragment: it keeps a provider of VideoUploadPresenter
 * and, on each injection, asks that provider for a presenter and stores it in the fragment's
 * mPresenter field. The untyped injectMembers casts its argument and defers to the typed overload,
 * which writes the field through the static injectMPresenter.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VideoUploadFragment_MembersInjector implements MembersInjector {
    /**
     * Queried once per injectMembers call; whether each call yields a new presenter or a shared
     * one depends on the provider passed in.
     */
    private final Provider<VideoUploadPresenter> mPresenterProvider;
    private static int currentSlot = 1;
    private static int nextSlot;

    public VideoUploadFragment_MembersInjector(Provider<VideoUploadPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory used in place of the constructor; it wraps the given provider without calling
     * it, so no presenter is made until injection.
     */
    public static MembersInjector<VideoUploadFragment> create(Provider<VideoUploadPresenter> mPresenterProvider) {
        VideoUploadFragment_MembersInjector videoUploadFragment_MembersInjector = new VideoUploadFragment_MembersInjector(mPresenterProvider);
        int i = currentSlot + 105;
        nextSlot = i % 128;
        int i2 = i % 2;
        return videoUploadFragment_MembersInjector;
    }

    public static void injectMPresenter(VideoUploadFragment videoUploadFragment, VideoUploadPresenter videoUploadPresenter) {
        int i = currentSlot + 67;
        nextSlot = i % 128;
        if ((i % 2 == 0 ? 81 : 2) == 81) {
            videoUploadFragment.mPresenter = videoUploadPresenter;
            return;
        }
        videoUploadFragment.mPresenter = videoUploadPresenter;
        throw null;
    }

    @Override
    public final void injectMembers(Object videoUploadFragment) {
        int i = currentSlot + 17;
        nextSlot = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        injectMembers((VideoUploadFragment) videoUploadFragment);
        if (i1 == 0) {
            int i2 = nextSlot + 83;
            currentSlot = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        throw null;
    }

    public final void injectMembers(VideoUploadFragment videoUploadFragment) {
        int i = currentSlot + 15;
        nextSlot = i % 128;
        int i1 = i % 2;
        injectMPresenter(videoUploadFragment, this.mPresenterProvider.get());
        int i2 = currentSlot + 117;
        nextSlot = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        throw null;
    }
}
