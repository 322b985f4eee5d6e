/*
 * Dagger provider that obtains the upload screen's view contract from a
 * VideoUploadPresenterModule. get calls createView, which calls the static provideVideoUploadView
 * with the stored module; that method asks the module for the view and requires it to be non-null
 * before returning it.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoUploadPresenterModule_ProvideVideoUploadViewFactory implements Provider {
    /**
     * The module whose provideVideoUploadView supplies the view; it is asked again on every get,
     * so any reuse of one view instance depends on the module.
     */
    private final VideoUploadPresenterModule module;
    private static int currentSlot = 1;
    private static int nextSlot;

    public VideoUploadPresenterModule_ProvideVideoUploadViewFactory(VideoUploadPresenterModule module) {
        this.module = module;
    }

    /**
     * Builds the factory without touching the module, so nothing is provided until get or
     * createView is called.
     */
    public static VideoUploadPresenterModule_ProvideVideoUploadViewFactory create(VideoUploadPresenterModule videoUploadPresenterModule) {
        VideoUploadPresenterModule_ProvideVideoUploadViewFactory videoUploadPresenterModule_ProvideVideoUploadViewFactory = new VideoUploadPresenterModule_ProvideVideoUploadViewFactory(videoUploadPresenterModule);
        int i = currentSlot + 21;
        nextSlot = i % 128;
        int i2 = i % 2;
        return videoUploadPresenterModule_ProvideVideoUploadViewFactory;
    }

    /**
     * The view from the module is passed to Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static VideoUploadContract.View provideVideoUploadView(VideoUploadPresenterModule videoUploadPresenterModule) {
        int i = nextSlot + 111;
        currentSlot = i % 128;
        int i1 = i % 2;
        VideoUploadContract.View provideVideoUploadView = videoUploadPresenterModule.provideVideoUploadView();
        // If the module returns null, this throws a NullPointerException from the provides check
        // instead of handing null on to whoever requested the view.
        Preconditions.checkNotNullFromProvides(provideVideoUploadView);
        int i2 = currentSlot + 115;
        nextSlot = i2 % 128;
        int i3 = i2 % 2;
        return provideVideoUploadView;
    }

    @Override
    public final Object get() {
        int i = nextSlot + 7;
        currentSlot = i % 128;
        int i1 = i % 2;
        VideoUploadContract.View createView = createView();
        int i2 = nextSlot + 105;
        currentSlot = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return createView;
        }
        int i3 = 9 / 0;
        return createView;
    }

    public final VideoUploadContract.View createView() {
        int i = currentSlot + 33;
        nextSlot = i % 128;
        int i1 = i % 2;
        VideoUploadContract.View provideVideoUploadView = provideVideoUploadView(this.module);
        int i2 = nextSlot + 27;
        currentSlot = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return provideVideoUploadView;
        }
        throw null;
    }
}
