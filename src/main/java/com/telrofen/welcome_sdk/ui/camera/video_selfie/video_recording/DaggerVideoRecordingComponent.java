/*
 * Wires the recording presenter by hand. The Builder collects the repository component and the
 * presenter module, and both are required. On every call, inject builds a new
 * VideoRecordingPresenter and sets it on the fragment. The repository comes from the repository
 * component and the view from the module. The face detector and the recognition manager come from
 * the SDK's base component, which is read from the IncodeWelcome singleton when inject runs, so
 * that singleton must already be set up.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.components.BaseComponent;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import io.reactivex.Observable;

/**
 * Builds the video selfie recording presenter from the repository component, the screen given by
 * VideoRecordingPresenterModule and the SDK's base component (face detector, recognition manager),
 * and injects it into the fragment.
 */
public final class DaggerVideoRecordingComponent {

    /**
     * Both fields are checked for null in Builder.build, so inject uses them without checks.
     */
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final VideoRecordingPresenterModule videoRecordingPresenterModule;

    private DaggerVideoRecordingComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent,
            VideoRecordingPresenterModule videoRecordingPresenterModule) {
        this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
        this.videoRecordingPresenterModule = videoRecordingPresenterModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(VideoRecordingFragment fragment) {
        // The base component is looked up on each inject rather than held, so the one current at
        // that moment is used.
        BaseComponent baseComponent = IncodeWelcome.getInstance().getBaseComponent();
        // No ID capture kit is loaded for the recording: the observable completes without one.
        Observable<IdCaptureKitAndroid> idCaptureKit = Observable.empty();
        // A new presenter is built on each call and passed to the members injector for this
        // fragment.
        VideoRecordingFragment_MembersInjector.injectPresenter(fragment, VideoRecordingPresenter_Factory.newInstance(
                incodeWelcomeRepositoryComponent.getIncodeRepository(),
                idCaptureKit,
                baseComponent.getSelfieFaceDetector(),
                videoRecordingPresenterModule.providesVideoSelfieView(),
                baseComponent.getRecogManager()));
    }

    public static final class Builder {
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
        private VideoRecordingPresenterModule videoRecordingPresenterModule;

        private Builder() {
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
            // Setters reject null at once with a NullPointerException that names the argument. A
            // bad value therefore fails where it is passed, not later at build.
            if (component == null) {
                throw new NullPointerException("incodeWelcomeRepositoryComponent");
            }
            this.incodeWelcomeRepositoryComponent = component;
            return this;
        }

        public Builder videoRecordingPresenterModule(VideoRecordingPresenterModule module) {
            if (module == null) {
                throw new NullPointerException("videoRecordingPresenterModule");
            }
            this.videoRecordingPresenterModule = module;
            return this;
        }

        public DaggerVideoRecordingComponent build() {
            // build throws IllegalStateException when either setter was never called, since both
            // parts are required.
            if (incodeWelcomeRepositoryComponent == null) {
                throw new IllegalStateException("IncodeWelcomeRepositoryComponent must be set");
            }
            if (videoRecordingPresenterModule == null) {
                throw new IllegalStateException("VideoRecordingPresenterModule must be set");
            }
            return new DaggerVideoRecordingComponent(incodeWelcomeRepositoryComponent, videoRecordingPresenterModule);
        }
    }
}
