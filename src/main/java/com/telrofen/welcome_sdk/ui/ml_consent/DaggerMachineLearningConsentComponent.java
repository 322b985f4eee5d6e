/*
 * Builds the consent screen's presenter wiring by hand. The builder takes the repository component
 * and the presenter module and rejects null for either. build fails unless both were given. inject
 * creates a new presenter from the component's repository and the module's view and passes it to
 * the activity's setter. Every inject call makes a fresh presenter; nothing is cached between
 * calls.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

/**
 * Builds the component of the MachineLearningConsentActivity from the SDK's repository component and the screen's
 * presenter module; inject gives the activity a presenter bound to both.
 */
public final class DaggerMachineLearningConsentComponent implements MachineLearningConsentComponent {

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final MachineLearningConsentPresenterModule machineLearningConsentPresenterModule;

    /**
     * Private, so instances come only from Builder.build, which has already checked both parts.
     */
    private DaggerMachineLearningConsentComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent,
            MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
        this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
        this.machineLearningConsentPresenterModule = machineLearningConsentPresenterModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MachineLearningConsentActivity activity) {
        // The repository goes first and the view second, the order the presenter's constructor
        // takes them.
        activity.setPresenter(new MachineLearningConsentPresenter(
                incodeWelcomeRepositoryComponent.getIncodeRepository(),
                machineLearningConsentPresenterModule.provideMachineLearningConsentView()));
    }

    public static final class Builder {
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
        private MachineLearningConsentPresenterModule machineLearningConsentPresenterModule;

        private Builder() {
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
            // Null is refused when it is set, so the error points at the setter that was given it.
            if (component == null) {
                throw new NullPointerException("incodeWelcomeRepositoryComponent");
            }
            this.incodeWelcomeRepositoryComponent = component;
            return this;
        }

        public Builder machineLearningConsentPresenterModule(MachineLearningConsentPresenterModule module) {
            if (module == null) {
                throw new NullPointerException("machineLearningConsentPresenterModule");
            }
            this.machineLearningConsentPresenterModule = module;
            return this;
        }

        public MachineLearningConsentComponent build() {
            // Calling build before both setters throws IllegalStateException and names the part
            // that is missing.
            if (incodeWelcomeRepositoryComponent == null) {
                throw new IllegalStateException("IncodeWelcomeRepositoryComponent must be set");
            }
            if (machineLearningConsentPresenterModule == null) {
                throw new IllegalStateException("MachineLearningConsentPresenterModule must be set");
            }
            return new DaggerMachineLearningConsentComponent(incodeWelcomeRepositoryComponent, machineLearningConsentPresenterModule);
        }
    }
}
