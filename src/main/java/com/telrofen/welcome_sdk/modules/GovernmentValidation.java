/*
 * Configuration for the government-records check, registered under GOVT_VALIDATION. Its one
 * setting, whether to skip the animation, stays false unless the nested Builder sets it, and each
 * build call copies that flag into a fresh module.
 */
package com.telrofen.welcome_sdk.modules;

/**
 * Validates the ID against government records.
 */
public class GovernmentValidation extends BaseModule {
    private boolean skipAnimation;

    public GovernmentValidation() {
        super(Modules.GOVT_VALIDATION);
    }

    public final boolean isSkipAnimation() {
        return skipAnimation;
    }

    public static final class Builder {
        private boolean skipAnimation;

        public final Builder setSkipAnimation(boolean skipAnimation) {
            this.skipAnimation = skipAnimation;
            return this;
        }

        public final GovernmentValidation build() {
            GovernmentValidation module = new GovernmentValidation();
            module.skipAnimation = skipAnimation;
            return module;
        }
    }
}
