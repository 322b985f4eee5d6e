/*
 * Dagger provider that builds a VideoUploadPresenter from two other providers, one for the
 * repository and one for the view. get delegates to createInstance, which pulls one value from
 * each provider and hands both to the static newInstance, where the presenter constructor runs, so
 * each get builds a fresh presenter and queries both providers again.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class VideoUploadPresenter_Factory implements Provider {
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<VideoUploadContract.View> viewProvider;
    private static int currentSlot;
    private static int nextSlot = 1;

    public VideoUploadPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<VideoUploadContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Only stores the two providers; neither is queried until createInstance runs.
     */
    public static VideoUploadPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<VideoUploadContract.View> provider2) {
        VideoUploadPresenter_Factory videoUploadPresenter_Factory = new VideoUploadPresenter_Factory(provider, provider2);
        int i = nextSlot + 65;
        currentSlot = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return videoUploadPresenter_Factory;
        }
        throw null;
    }

    /**
     * Builds a presenter from values that are already available, without going through either
     * provider.
     */
    public static VideoUploadPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, VideoUploadContract.View view) {
        VideoUploadPresenter videoUploadPresenter = new VideoUploadPresenter(incodeWelcomeRepository, view);
        int i = currentSlot + 35;
        nextSlot = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            int i1 = 46 / 0;
            return videoUploadPresenter;
        }
        return videoUploadPresenter;
    }

    @Override
    public final Object get() {
        int i = nextSlot + 101;
        currentSlot = i % 128;
        int i1 = i % 2;
        VideoUploadPresenter createInstance = createInstance();
        int i2 = currentSlot + 105;
        nextSlot = i2 % 128;
        int i3 = i2 % 2;
        return createInstance;
    }

    public final VideoUploadPresenter createInstance() {
        int i = currentSlot + 93;
        nextSlot = i % 128;
        int i1 = i % 2;
        // Java evaluates arguments left to right, so the repository provider is queried before the
        // view provider on every call.
        VideoUploadPresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        int i2 = currentSlot + 37;
        nextSlot = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return newInstance;
        }
        throw null;
    }
}
