/*
 * Builds the UserConsentActivity's presenter from two inputs given to the nested Builder, the
 * repository component and the presenter module. Each setter refuses null at once, and build
 * refuses to run while either input is still unset, so a component can only exist with both. Each
 * call to inject then creates a new UserConsentPresenter and hands it to the activity through
 * setPresenter.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

/**
 * Builds the component of the UserConsentActivity from the SDK's repository component and the screen's
 * presenter module; inject gives the activity a presenter bound to both.
 */
public final class DaggerUserConsentComponent implements UserConsentComponent {

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final UserConsentPresenterModule userConsentPresenterModule;

    /**
     * Reachable only through Builder.build, which has already checked that both arguments are
     * non-null.
     */
    private DaggerUserConsentComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent,
            UserConsentPresenterModule userConsentPresenterModule) {
        this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
        this.userConsentPresenterModule = userConsentPresenterModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(UserConsentActivity activity) {
        // No presenter is cached in the component, so each inject call builds a separate instance
        // from the same repository and view.
        activity.setPresenter(new UserConsentPresenter(
                incodeWelcomeRepositoryComponent.getIncodeRepository(),
                userConsentPresenterModule.provideUserConsentView()));
    }

    public static final class Builder {
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
        private UserConsentPresenterModule userConsentPresenterModule;

        private Builder() {
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
            // Failing here names the setter's argument, so a null is caught where it is passed
            // rather than later in build.
            if (component == null) {
                throw new NullPointerException("incodeWelcomeRepositoryComponent");
            }
            this.incodeWelcomeRepositoryComponent = component;
            return this;
        }

        public Builder userConsentPresenterModule(UserConsentPresenterModule module) {
            if (module == null) {
                throw new NullPointerException("userConsentPresenterModule");
            }
            this.userConsentPresenterModule = module;
            return this;
        }

        public UserConsentComponent build() {
            // Since the setters never store null, a null here can only mean that the setter was
            // never called.
            if (incodeWelcomeRepositoryComponent == null) {
                throw new IllegalStateException("IncodeWelcomeRepositoryComponent must be set");
            }
            if (userConsentPresenterModule == null) {
                throw new IllegalStateException("UserConsentPresenterModule must be set");
            }
            return new DaggerUserConsentComponent(incodeWelcomeRepositoryComponent, userConsentPresenterModule);
        }
    }
}
