/*
 * Assembles the selfie screen's dependencies: the Builder collects a repository component and a
 * SelfiePresenterModule, build checks that both are present, and inject then uses them to create a
 * streaming manager and a presenter and set them on a SelfieActivity. The presenter also takes the
 * face detector and recognition manager from the SDK's base component.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.components.BaseComponent;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

/**
 * Builds the selfie presenter from the repository component, the screen given by
 * SelfiePresenterModule and the SDK's base component (face detector, recognition manager), and
 * injects it, with a streaming manager, into the selfie screen.
 */
public final class DaggerSelfieComponent {

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final SelfiePresenterModule selfiePresenterModule;

    private DaggerSelfieComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent,
            SelfiePresenterModule selfiePresenterModule) {
        this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
        this.selfiePresenterModule = selfiePresenterModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call creates a new VideoStreamingManager and a new SelfiePresenter and keeps neither,
     * so injecting the same activity twice gives it fresh instances.
     */
    public void inject(SelfieActivity activity) {
        // The base component is read from the IncodeWelcome singleton each time inject runs, not
        // when the component is built.
        BaseComponent baseComponent = IncodeWelcome.getInstance().getBaseComponent();
        IncodeWelcomeRepository repository = incodeWelcomeRepositoryComponent.getIncodeRepository();
        CameraActivity_MembersInjector.injectVideoStreamingManager(activity,
                new VideoStreamingManager(activity.getApplication(), repository));
        // The presenter gets the repository, the base component's face detector and recognition
        // manager, and the view supplied by the module.
        SelfieActivity_MembersInjector.injectMSelfiePresenter(activity, SelfiePresenter_Factory.newInstance(repository,
                baseComponent.getSelfieFaceDetector(), baseComponent.getRecogManager(),
                SelfiePresenterModule_ProvideSelfieViewFactory.provideSelfieView(selfiePresenterModule)));
    }

    public static final class Builder {
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
        private SelfiePresenterModule selfiePresenterModule;

        private Builder() {
        }

        /**
         * A null argument fails right here, with the argument name as the message, instead of
         * waiting for build.
         */
        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
            if (component == null) {
                throw new NullPointerException("incodeWelcomeRepositoryComponent");
            }
            this.incodeWelcomeRepositoryComponent = component;
            return this;
        }

        public Builder selfiePresenterModule(SelfiePresenterModule module) {
            if (module == null) {
                throw new NullPointerException("selfiePresenterModule");
            }
            this.selfiePresenterModule = module;
            return this;
        }

        /**
         * Build throws IllegalStateException if either setter was never called. For example,
         * builder().selfiePresenterModule(m).build() fails with "IncodeWelcomeRepositoryComponent
         * must be set".
         */
        public DaggerSelfieComponent build() {
            if (incodeWelcomeRepositoryComponent == null) {
                throw new IllegalStateException("IncodeWelcomeRepositoryComponent must be set");
            }
            if (selfiePresenterModule == null) {
                throw new IllegalStateException("SelfiePresenterModule must be set");
            }
            return new DaggerSelfieComponent(incodeWelcomeRepositoryComponent, selfiePresenterModule);
        }
    }
}
