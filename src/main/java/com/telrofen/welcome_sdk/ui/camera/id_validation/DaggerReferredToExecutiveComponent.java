/*
 * A hand-built dependency component for the referred-to-executive screen. The Builder collects the
 * SDK repository component and the screen's presenter module, and build refuses to go on unless
 * both are set. Each inject call then builds a presenter from the repository and the module's view
 * and sets it on the activity. The order is builder, both setters, build, then inject.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

/**
 * Builds the component of the referred-to-executive screen from the SDK's repository component
 * and the screen's presenter module; inject gives the activity a presenter bound to both.
 */
public final class DaggerReferredToExecutiveComponent implements ReferredToExecutiveComponent {

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final ReferredToExecutivePresenterModule referredToExecutivePresenterModule;

    /**
     * This constructor is private, so the only way to get a component is Builder.build, which has
     * already rejected missing parts.
     */
    private DaggerReferredToExecutiveComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent,
            ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
        this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
        this.referredToExecutivePresenterModule = referredToExecutivePresenterModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ReferredToExecutiveActivity referredToExecutiveActivity) {
        // A new presenter is created on every call and nothing is cached, so injecting twice gives
        // two separate presenters.
        referredToExecutiveActivity.setMPresenter(new ReferredToExecutivePresenter(
                incodeWelcomeRepositoryComponent.getIncodeRepository(),
                referredToExecutivePresenterModule.provideReferredToExecutiveView()));
    }

    public static final class Builder {
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
        private ReferredToExecutivePresenterModule referredToExecutivePresenterModule;

        private Builder() {
        }

        /**
         * Both setters reject null at once, so the checks in build only trip when a setter was
         * never called. Calling a setter twice keeps the last value.
         */
        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
            if (component == null) {
                throw new NullPointerException("incodeWelcomeRepositoryComponent");
            }
            this.incodeWelcomeRepositoryComponent = component;
            return this;
        }

        public Builder referredToExecutivePresenterModule(ReferredToExecutivePresenterModule module) {
            if (module == null) {
                throw new NullPointerException("referredToExecutivePresenterModule");
            }
            this.referredToExecutivePresenterModule = module;
            return this;
        }

        /**
         * The builder can be reused: build copies its current references into a new component each
         * time.
         */
        public ReferredToExecutiveComponent build() {
            if (incodeWelcomeRepositoryComponent == null) {
                throw new IllegalStateException("IncodeWelcomeRepositoryComponent must be set");
            }
            if (referredToExecutivePresenterModule == null) {
                throw new IllegalStateException("ReferredToExecutivePresenterModule must be set");
            }
            return new DaggerReferredToExecutiveComponent(incodeWelcomeRepositoryComponent,
                    referredToExecutivePresenterModule);
        }
    }
}
