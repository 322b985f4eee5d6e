/*
 * Builds a new SelfiePresenter each time get is called, pulling the repository, face detector,
 * recognition manager and view from their providers in that order. The static create and
 * newInstance methods let callers build the factory or a presenter directly. The factory keeps no
 * presenter reference, so separate get calls never share an instance through this class.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class SelfiePresenter_Factory implements Provider {
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<IncodeSelfieFaceDetector> faceDetectorProvider;
    private final Provider<RecogManager> recogManagerProvider;
    private final Provider<SelfieContract.View> viewProvider;

    public SelfiePresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<IncodeSelfieFaceDetector> faceDetectorProvider, Provider<RecogManager> recogManagerProvider, Provider<SelfieContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.faceDetectorProvider = faceDetectorProvider;
        this.recogManagerProvider = recogManagerProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public final Object get() {
        return createPresenter();
    }

    public static SelfiePresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<IncodeSelfieFaceDetector> faceDetectorProvider, Provider<RecogManager> recogManagerProvider, Provider<SelfieContract.View> viewProvider) {
        return new SelfiePresenter_Factory(incodeWelcomeRepositoryProvider, faceDetectorProvider, recogManagerProvider, viewProvider);
    }

    /**
     * Skips the providers entirely, for callers that already hold all four dependencies.
     */
    public static SelfiePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, IncodeSelfieFaceDetector faceDetector, RecogManager recogManager, SelfieContract.View view) {
        return new SelfiePresenter(incodeWelcomeRepository, faceDetector, recogManager, view);
    }

    public final SelfiePresenter createPresenter() {
        // Whether each provider returns a fresh or shared object depends on how it is bound; this
        // factory adds no caching of its own, and a provider that throws aborts construction.
        return newInstance(this.incodeWelcomeRepositoryProvider.get(), this.faceDetectorProvider.get(), this.recogManagerProvider.get(), this.viewProvider.get());
    }
}
