/*
 * Holds the SDK-wide settings as a value object that can only be made through the nested Builder,
 * because the constructor is private. The Builder starts from fixed defaults; each setter
 * overwrites one field and returns the same builder for chaining; build() copies the builder's
 * current values into a new CommonConfig. No value is checked on the way, so whatever a caller
 * sets (a negative or NaN threshold, a null language) is stored and returned as given.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

/**
 * Settings shared by all screens of the SDK: buttons, thresholds of the checks, language and theme.
 */
@Keep
public class CommonConfig {
    /**
     * All fields are final and set once from the builder, so a built config never changes when the
     * builder is later modified; only themeConfiguration is shared by reference with whatever the
     * caller passed in.
     */
    private final boolean showCloseButton;
    private final boolean showExitConfirmation;
    private final float recognitionThreshold;
    private final float spoofThreshold;
    private final float idGlareThreshold;
    private final float idBlurThreshold;
    private final String localizationLanguage;
    private final boolean showDelayedOnboardingIntroScreen;
    private final boolean waitForAnimationEnd;
    private final ThemeConfiguration themeConfiguration;

    /**
     * Reads the builder's private fields directly, which works because Builder is a nested class
     * of this one.
     */
    private CommonConfig(Builder builder) {
        this.showCloseButton = builder.showCloseButton;
        this.showExitConfirmation = builder.showExitConfirmation;
        this.recognitionThreshold = builder.recognitionThreshold;
        this.spoofThreshold = builder.spoofThreshold;
        this.idGlareThreshold = builder.idGlareThreshold;
        this.idBlurThreshold = builder.idBlurThreshold;
        this.localizationLanguage = builder.localizationLanguage;
        this.showDelayedOnboardingIntroScreen = builder.showDelayedOnboardingIntroScreen;
        this.waitForAnimationEnd = builder.waitForAnimationEnd;
        this.themeConfiguration = builder.themeConfiguration;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public boolean isShowExitConfirmation() {
        return showExitConfirmation;
    }

    public float getRecognitionThreshold() {
        return recognitionThreshold;
    }

    public float getSpoofThreshold() {
        return spoofThreshold;
    }

    public float getIdGlareThreshold() {
        return idGlareThreshold;
    }

    public float getIdBlurThreshold() {
        return idBlurThreshold;
    }

    public String getLocalizationLanguage() {
        return localizationLanguage;
    }

    public boolean isShowDelayedOnboardingIntroScreen() {
        return showDelayedOnboardingIntroScreen;
    }

    public boolean getWaitForAnimationEnd() {
        return waitForAnimationEnd;
    }

    /**
     * Returns null unless setThemeConfiguration was called with an object, since the Builder
     * default is null.
     */
    public ThemeConfiguration getThemeConfiguration() {
        return themeConfiguration;
    }

    @Override
    public String toString() {
        // String concatenation prints a null language or theme as the text "null" rather than
        // failing.
        return "CommonConfig{"
                + "showCloseButton=" + showCloseButton
                + ", showExitConfirmation=" + showExitConfirmation
                + ", recognitionThreshold=" + recognitionThreshold
                + ", spoofThreshold=" + spoofThreshold
                + ", idGlareThreshold=" + idGlareThreshold
                + ", idBlurThreshold=" + idBlurThreshold
                + ", localizationLanguage=" + localizationLanguage
                + ", showDelayedOnboardingIntroScreen=" + showDelayedOnboardingIntroScreen
                + ", waitForAnimationEnd=" + waitForAnimationEnd
                + ", themeConfiguration=" + themeConfiguration
                + "}";
    }

    @Keep
    public static class Builder {
        /**
         * Defaults used when a setter is never called; showExitConfirmation is the only flag that
         * starts true, so a plain new Builder().build() gives no close button, an exit
         * confirmation, thresholds 0.6, 0.5, 0.3 and 0.3, an empty language and no theme.
         */
        private boolean showCloseButton = false;
        private boolean showExitConfirmation = true;
        private float recognitionThreshold = 0.6f;
        private float spoofThreshold = 0.5f;
        private float idGlareThreshold = 0.3f;
        private float idBlurThreshold = 0.3f;
        private String localizationLanguage = "";
        private boolean showDelayedOnboardingIntroScreen = false;
        private boolean waitForAnimationEnd = false;
        private ThemeConfiguration themeConfiguration = null;

        public Builder setShowCloseButton(boolean showCloseButton) {
            this.showCloseButton = showCloseButton;
            return this;
        }

        public Builder setShowExitConfirmation(boolean showExitConfirmation) {
            this.showExitConfirmation = showExitConfirmation;
            return this;
        }

        /**
         * Like the other threshold setters, this stores any float with no range check, e.g. 1.5f
         * or -1f are kept as they are.
         */
        public Builder setRecognitionThreshold(float recognitionThreshold) {
            this.recognitionThreshold = recognitionThreshold;
            return this;
        }

        public Builder setSpoofThreshold(float spoofThreshold) {
            this.spoofThreshold = spoofThreshold;
            return this;
        }

        public Builder setIdGlareThreshold(float idGlareThreshold) {
            this.idGlareThreshold = idGlareThreshold;
            return this;
        }

        public Builder setIdBlurThreshold(float idBlurThreshold) {
            this.idBlurThreshold = idBlurThreshold;
            return this;
        }

        public Builder setLocalizationLanguage(String localizationLanguage) {
            this.localizationLanguage = localizationLanguage;
            return this;
        }

        public Builder setShowDelayedOnboardingIntroScreen(boolean showDelayedOnboardingIntroScreen) {
            this.showDelayedOnboardingIntroScreen = showDelayedOnboardingIntroScreen;
            return this;
        }

        public Builder setWaitForAnimationEnd(boolean waitForAnimationEnd) {
            this.waitForAnimationEnd = waitForAnimationEnd;
            return this;
        }

        public Builder setThemeConfiguration(ThemeConfiguration themeConfiguration) {
            this.themeConfiguration = themeConfiguration;
            return this;
        }

        /**
         * Each call makes a new, independent snapshot, so one builder can be reused: build(), then
         * setSpoofThreshold(0.7f), then build() again gives two configs with 0.5 and 0.7.
         */
        public CommonConfig build() {
            return new CommonConfig(this);
        }
    }
}
