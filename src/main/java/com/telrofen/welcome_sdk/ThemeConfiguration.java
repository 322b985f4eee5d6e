/*
 * Carries a fixed set of integer style values from the app into the SDK's screens. The caller
 * collects values on the nested Builder, whose setters each store one int and return the same
 * Builder for chaining, and build() copies them all into a new ThemeConfiguration through its
 * private constructor. The built object has only final fields and getters, so its values cannot
 * change after build(). Any value the caller never sets arrives as -1, the Builder's starting
 * value.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

/**
 * Styles that replace those of the SDK's screens. Each value is a style resource; -1 keeps the
 * SDK's own style.
 */
@Keep
public class ThemeConfiguration {
    /**
     * Each of the 38 fields is final and assigned once in the private constructor, so a
     * ThemeConfiguration returns the same value from each getter for its whole life; this class
     * itself has no setters.
     */
    private final int customTheme;
    private final int headline1Style;
    private final int headline2Style;
    private final int headline3Style;
    private final int headline4Style;
    private final int bodyBigStyle;
    private final int bodyLeadStyle;
    private final int bodyQuoteStyle;
    private final int bodyLongTextStyle;
    private final int labelBigStyle;
    private final int labelSmallStyle;
    private final int bottomSheetItemStyle;
    private final int scanFeedbackTextBigStyle;
    private final int scanFeedbackTextSmallStyle;
    private final int manualCaptureInstructionsTextStyle;
    private final int inputSpecialStyle;
    private final int inputBigStyle;
    private final int inputSmallStyle;
    private final int inputEditTextStyle;
    private final int inputEditTextErrorStyle;
    private final int inputSpinnerStyle;
    private final int spinnerStyle;
    private final int buttonPrimaryBigStyle;
    private final int buttonPrimaryBigAltStyle;
    private final int buttonPrimaryMediumStyle;
    private final int buttonPrimarySmallStyle;
    private final int buttonSecondaryBigStyle;
    private final int buttonSecondaryMediumStyle;
    private final int buttonSecondarySmallStyle;
    private final int buttonTextBigStyle;
    private final int buttonTextMediumStyle;
    private final int buttonTextSmallStyle;
    private final int buttonNeedHelpStyle;
    private final int buttonNeedHelpManualCaptureStyle;
    private final int dividerStyle;
    private final int countdownAnimationBackgroundStyle;
    private final int countdownAnimationTextStyle;
    /**
     * The logo is stored and defaulted the same way as the style values: a plain int that stays -1
     * unless Builder.setLogo was called.
     */
    private final int logo;

    /**
     * The only constructor is private, so the nested Builder's build() is the only way to get an
     * instance. The constructor reads the Builder's private fields directly, which Java allows
     * because Builder is nested in this class.
     */
    private ThemeConfiguration(Builder builder) {
        // Each assignment copies an int by value, so later setter calls on the same Builder do not
        // reach an object already built. For example, setHeadline1Style(5) then build(), then
        // setHeadline1Style(9) then build() again, gives two objects whose getHeadline1Style()
        // return 5 and 9.
        this.customTheme = builder.customTheme;
        this.headline1Style = builder.headline1Style;
        this.headline2Style = builder.headline2Style;
        this.headline3Style = builder.headline3Style;
        this.headline4Style = builder.headline4Style;
        this.bodyBigStyle = builder.bodyBigStyle;
        this.bodyLeadStyle = builder.bodyLeadStyle;
        this.bodyQuoteStyle = builder.bodyQuoteStyle;
        this.bodyLongTextStyle = builder.bodyLongTextStyle;
        this.labelBigStyle = builder.labelBigStyle;
        this.labelSmallStyle = builder.labelSmallStyle;
        this.bottomSheetItemStyle = builder.bottomSheetItemStyle;
        this.scanFeedbackTextBigStyle = builder.scanFeedbackTextBigStyle;
        this.scanFeedbackTextSmallStyle = builder.scanFeedbackTextSmallStyle;
        this.manualCaptureInstructionsTextStyle = builder.manualCaptureInstructionsTextStyle;
        this.inputSpecialStyle = builder.inputSpecialStyle;
        this.inputBigStyle = builder.inputBigStyle;
        this.inputSmallStyle = builder.inputSmallStyle;
        this.inputEditTextStyle = builder.inputEditTextStyle;
        this.inputEditTextErrorStyle = builder.inputEditTextErrorStyle;
        this.inputSpinnerStyle = builder.inputSpinnerStyle;
        this.spinnerStyle = builder.spinnerStyle;
        this.buttonPrimaryBigStyle = builder.buttonPrimaryBigStyle;
        this.buttonPrimaryBigAltStyle = builder.buttonPrimaryBigAltStyle;
        this.buttonPrimaryMediumStyle = builder.buttonPrimaryMediumStyle;
        this.buttonPrimarySmallStyle = builder.buttonPrimarySmallStyle;
        this.buttonSecondaryBigStyle = builder.buttonSecondaryBigStyle;
        this.buttonSecondaryMediumStyle = builder.buttonSecondaryMediumStyle;
        this.buttonSecondarySmallStyle = builder.buttonSecondarySmallStyle;
        this.buttonTextBigStyle = builder.buttonTextBigStyle;
        this.buttonTextMediumStyle = builder.buttonTextMediumStyle;
        this.buttonTextSmallStyle = builder.buttonTextSmallStyle;
        this.buttonNeedHelpStyle = builder.buttonNeedHelpStyle;
        this.buttonNeedHelpManualCaptureStyle = builder.buttonNeedHelpManualCaptureStyle;
        this.dividerStyle = builder.dividerStyle;
        this.countdownAnimationBackgroundStyle = builder.countdownAnimationBackgroundStyle;
        this.countdownAnimationTextStyle = builder.countdownAnimationTextStyle;
        // A new style needs five pieces kept in step: a final field above, its copy in this
        // constructor, a getter, a Builder field starting at -1 and a setter. Leaving the copy out
        // of this constructor does not compile, because the final field would stay unassigned.
        this.logo = builder.logo;
    }

    /**
     * Every getter returns its field as stored, with no check or fallback. A value of -1 comes
     * back as -1, and the code that reads it decides what that means.
     */
    public int getCustomTheme() {
        return customTheme;
    }

    public int getHeadline1Style() {
        return headline1Style;
    }

    public int getHeadline2Style() {
        return headline2Style;
    }

    public int getHeadline3Style() {
        return headline3Style;
    }

    public int getHeadline4Style() {
        return headline4Style;
    }

    public int getBodyBigStyle() {
        return bodyBigStyle;
    }

    public int getBodyLeadStyle() {
        return bodyLeadStyle;
    }

    public int getBodyQuoteStyle() {
        return bodyQuoteStyle;
    }

    public int getBodyLongTextStyle() {
        return bodyLongTextStyle;
    }

    public int getLabelBigStyle() {
        return labelBigStyle;
    }

    public int getLabelSmallStyle() {
        return labelSmallStyle;
    }

    public int getBottomSheetItemStyle() {
        return bottomSheetItemStyle;
    }

    public int getScanFeedbackTextBigStyle() {
        return scanFeedbackTextBigStyle;
    }

    public int getScanFeedbackTextSmallStyle() {
        return scanFeedbackTextSmallStyle;
    }

    public int getManualCaptureInstructionsTextStyle() {
        return manualCaptureInstructionsTextStyle;
    }

    public int getInputSpecialStyle() {
        return inputSpecialStyle;
    }

    public int getInputBigStyle() {
        return inputBigStyle;
    }

    public int getInputSmallStyle() {
        return inputSmallStyle;
    }

    /**
     * The plain edit-text style and the error edit-text style below are separate fields. Setting
     * one on the Builder leaves the other at its own value, which is -1 if it was never set.
     */
    public int getInputEditTextStyle() {
        return inputEditTextStyle;
    }

    public int getInputEditTextErrorStyle() {
        return inputEditTextErrorStyle;
    }

    public int getInputSpinnerStyle() {
        return inputSpinnerStyle;
    }

    public int getSpinnerStyle() {
        return spinnerStyle;
    }

    public int getButtonPrimaryBigStyle() {
        return buttonPrimaryBigStyle;
    }

    public int getButtonPrimaryBigAltStyle() {
        return buttonPrimaryBigAltStyle;
    }

    public int getButtonPrimaryMediumStyle() {
        return buttonPrimaryMediumStyle;
    }

    public int getButtonPrimarySmallStyle() {
        return buttonPrimarySmallStyle;
    }

    public int getButtonSecondaryBigStyle() {
        return buttonSecondaryBigStyle;
    }

    public int getButtonSecondaryMediumStyle() {
        return buttonSecondaryMediumStyle;
    }

    public int getButtonSecondarySmallStyle() {
        return buttonSecondarySmallStyle;
    }

    public int getButtonTextBigStyle() {
        return buttonTextBigStyle;
    }

    public int getButtonTextMediumStyle() {
        return buttonTextMediumStyle;
    }

    public int getButtonTextSmallStyle() {
        return buttonTextSmallStyle;
    }

    public int getButtonNeedHelpStyle() {
        return buttonNeedHelpStyle;
    }

    public int getButtonNeedHelpManualCaptureStyle() {
        return buttonNeedHelpManualCaptureStyle;
    }

    public int getDividerStyle() {
        return dividerStyle;
    }

    public int getCountdownAnimationBackgroundStyle() {
        return countdownAnimationBackgroundStyle;
    }

    public int getCountdownAnimationTextStyle() {
        return countdownAnimationTextStyle;
    }

    public int getLogo() {
        return logo;
    }

    @Keep
    public static class Builder {
        /**
         * Each Builder field starts at -1, so build() on a fresh Builder gives a configuration
         * whose 38 getters all return -1. A new field added without this initializer would start
         * at 0, Java's default for int, and not at -1.
         */
        private int customTheme = -1;
        private int headline1Style = -1;
        private int headline2Style = -1;
        private int headline3Style = -1;
        private int headline4Style = -1;
        private int bodyBigStyle = -1;
        private int bodyLeadStyle = -1;
        private int bodyQuoteStyle = -1;
        private int bodyLongTextStyle = -1;
        private int labelBigStyle = -1;
        private int labelSmallStyle = -1;
        private int bottomSheetItemStyle = -1;
        private int scanFeedbackTextBigStyle = -1;
        private int scanFeedbackTextSmallStyle = -1;
        private int manualCaptureInstructionsTextStyle = -1;
        private int inputSpecialStyle = -1;
        private int inputBigStyle = -1;
        private int inputSmallStyle = -1;
        private int inputEditTextStyle = -1;
        private int inputEditTextErrorStyle = -1;
        private int inputSpinnerStyle = -1;
        private int spinnerStyle = -1;
        private int buttonPrimaryBigStyle = -1;
        private int buttonPrimaryBigAltStyle = -1;
        private int buttonPrimaryMediumStyle = -1;
        private int buttonPrimarySmallStyle = -1;
        private int buttonSecondaryBigStyle = -1;
        private int buttonSecondaryMediumStyle = -1;
        private int buttonSecondarySmallStyle = -1;
        private int buttonTextBigStyle = -1;
        private int buttonTextMediumStyle = -1;
        private int buttonTextSmallStyle = -1;
        private int buttonNeedHelpStyle = -1;
        private int buttonNeedHelpManualCaptureStyle = -1;
        private int dividerStyle = -1;
        private int countdownAnimationBackgroundStyle = -1;
        private int countdownAnimationTextStyle = -1;
        private int logo = -1;

        /**
         * Each setter stores its argument without any check, so it accepts 0, negative numbers and
         * -1 itself. Calling a setter twice keeps only the last value, and passing -1 puts that
         * entry back to the Builder's starting value.
         */
        public Builder setCustomTheme(int customTheme) {
            this.customTheme = customTheme;
            return this;
        }

        /**
         * Setters return this, so calls can be chained. For example, new
         * Builder().setHeadline1Style(5).setLogo(8).build() gives getHeadline1Style() == 5,
         * getLogo() == 8, and -1 from each of the other 36 getters.
         */
        public Builder setHeadline1Style(int headline1Style) {
            this.headline1Style = headline1Style;
            return this;
        }

        public Builder setHeadline2Style(int headline2Style) {
            this.headline2Style = headline2Style;
            return this;
        }

        public Builder setHeadline3Style(int headline3Style) {
            this.headline3Style = headline3Style;
            return this;
        }

        public Builder setHeadline4Style(int headline4Style) {
            this.headline4Style = headline4Style;
            return this;
        }

        public Builder setBodyBigStyle(int bodyBigStyle) {
            this.bodyBigStyle = bodyBigStyle;
            return this;
        }

        public Builder setBodyLeadStyle(int bodyLeadStyle) {
            this.bodyLeadStyle = bodyLeadStyle;
            return this;
        }

        public Builder setBodyQuoteStyle(int bodyQuoteStyle) {
            this.bodyQuoteStyle = bodyQuoteStyle;
            return this;
        }

        public Builder setBodyLongTextStyle(int bodyLongTextStyle) {
            this.bodyLongTextStyle = bodyLongTextStyle;
            return this;
        }

        public Builder setLabelBigStyle(int labelBigStyle) {
            this.labelBigStyle = labelBigStyle;
            return this;
        }

        public Builder setLabelSmallStyle(int labelSmallStyle) {
            this.labelSmallStyle = labelSmallStyle;
            return this;
        }

        public Builder setBottomSheetItemStyle(int bottomSheetItemStyle) {
            this.bottomSheetItemStyle = bottomSheetItemStyle;
            return this;
        }

        public Builder setScanFeedbackTextBigStyle(int scanFeedbackTextBigStyle) {
            this.scanFeedbackTextBigStyle = scanFeedbackTextBigStyle;
            return this;
        }

        public Builder setScanFeedbackTextSmallStyle(int scanFeedbackTextSmallStyle) {
            this.scanFeedbackTextSmallStyle = scanFeedbackTextSmallStyle;
            return this;
        }

        public Builder setManualCaptureInstructionsTextStyle(int manualCaptureInstructionsTextStyle) {
            this.manualCaptureInstructionsTextStyle = manualCaptureInstructionsTextStyle;
            return this;
        }

        public Builder setInputSpecialStyle(int inputSpecialStyle) {
            this.inputSpecialStyle = inputSpecialStyle;
            return this;
        }

        public Builder setInputBigStyle(int inputBigStyle) {
            this.inputBigStyle = inputBigStyle;
            return this;
        }

        public Builder setInputSmallStyle(int inputSmallStyle) {
            this.inputSmallStyle = inputSmallStyle;
            return this;
        }

        public Builder setInputEditTextStyle(int inputEditTextStyle) {
            this.inputEditTextStyle = inputEditTextStyle;
            return this;
        }

        /**
         * setInputEditTextErrorStyle writes only its own field. It neither copies from nor changes
         * the value set by setInputEditTextStyle, so a caller who wants both must set both.
         */
        public Builder setInputEditTextErrorStyle(int inputEditTextErrorStyle) {
            this.inputEditTextErrorStyle = inputEditTextErrorStyle;
            return this;
        }

        public Builder setInputSpinnerStyle(int inputSpinnerStyle) {
            this.inputSpinnerStyle = inputSpinnerStyle;
            return this;
        }

        public Builder setSpinnerStyle(int spinnerStyle) {
            this.spinnerStyle = spinnerStyle;
            return this;
        }

        public Builder setButtonPrimaryBigStyle(int buttonPrimaryBigStyle) {
            this.buttonPrimaryBigStyle = buttonPrimaryBigStyle;
            return this;
        }

        /**
         * The Alt value is a field of its own. Setting setButtonPrimaryBigStyle leaves it at -1
         * unless setButtonPrimaryBigAltStyle is also called.
         */
        public Builder setButtonPrimaryBigAltStyle(int buttonPrimaryBigAltStyle) {
            this.buttonPrimaryBigAltStyle = buttonPrimaryBigAltStyle;
            return this;
        }

        public Builder setButtonPrimaryMediumStyle(int buttonPrimaryMediumStyle) {
            this.buttonPrimaryMediumStyle = buttonPrimaryMediumStyle;
            return this;
        }

        public Builder setButtonPrimarySmallStyle(int buttonPrimarySmallStyle) {
            this.buttonPrimarySmallStyle = buttonPrimarySmallStyle;
            return this;
        }

        public Builder setButtonSecondaryBigStyle(int buttonSecondaryBigStyle) {
            this.buttonSecondaryBigStyle = buttonSecondaryBigStyle;
            return this;
        }

        public Builder setButtonSecondaryMediumStyle(int buttonSecondaryMediumStyle) {
            this.buttonSecondaryMediumStyle = buttonSecondaryMediumStyle;
            return this;
        }

        public Builder setButtonSecondarySmallStyle(int buttonSecondarySmallStyle) {
            this.buttonSecondarySmallStyle = buttonSecondarySmallStyle;
            return this;
        }

        public Builder setButtonTextBigStyle(int buttonTextBigStyle) {
            this.buttonTextBigStyle = buttonTextBigStyle;
            return this;
        }

        public Builder setButtonTextMediumStyle(int buttonTextMediumStyle) {
            this.buttonTextMediumStyle = buttonTextMediumStyle;
            return this;
        }

        public Builder setButtonTextSmallStyle(int buttonTextSmallStyle) {
            this.buttonTextSmallStyle = buttonTextSmallStyle;
            return this;
        }

        public Builder setButtonNeedHelpStyle(int buttonNeedHelpStyle) {
            this.buttonNeedHelpStyle = buttonNeedHelpStyle;
            return this;
        }

        /**
         * setButtonNeedHelpManualCaptureStyle and setButtonNeedHelpStyle fill separate fields.
         * Setting one does not carry over to the other, so each has to be set on its own.
         */
        public Builder setButtonNeedHelpManualCaptureStyle(int buttonNeedHelpManualCaptureStyle) {
            this.buttonNeedHelpManualCaptureStyle = buttonNeedHelpManualCaptureStyle;
            return this;
        }

        public Builder setDividerStyle(int dividerStyle) {
            this.dividerStyle = dividerStyle;
            return this;
        }

        public Builder setCountdownAnimationBackgroundStyle(int countdownAnimationBackgroundStyle) {
            this.countdownAnimationBackgroundStyle = countdownAnimationBackgroundStyle;
            return this;
        }

        public Builder setCountdownAnimationTextStyle(int countdownAnimationTextStyle) {
            this.countdownAnimationTextStyle = countdownAnimationTextStyle;
            return this;
        }

        public Builder setLogo(int logo) {
            this.logo = logo;
            return this;
        }

        /**
         * Each call creates a new ThemeConfiguration from the Builder's current values. The
         * Builder is not reset or locked afterwards, so it can be changed and built again. build()
         * never fails, because no value is checked.
         */
        public ThemeConfiguration build() {
            return new ThemeConfiguration(this);
        }
    }
}
