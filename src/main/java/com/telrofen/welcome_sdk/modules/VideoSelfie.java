/*
 * Configuration for the video selfie step, registered under VIDEO_ONBOARDING. Boolean switches
 * turn the recording's parts on or off, a count sets how many random questions are asked, and
 * SelfieMode picks the match kind. The nested Builder mirrors every field and default, and build
 * copies them into a new module. VideoSelfie does not override verifyConfiguration, so
 * BaseModule's behaviour applies.
 */
package com.telrofen.welcome_sdk.modules;

/**
 * Records a video selfie with optional ID and document scans and voice consent.
 */
public class VideoSelfie extends BaseModule {
    public enum SelfieMode {
        SELFIE_MATCH, FACE_MATCH
    }

    private boolean showTutorials = true;
    private boolean livenessEnabled = true;
    private boolean idScanEnabled = true;
    private boolean documentScanEnabled;
    private boolean voiceConsentEnabled;
    private boolean randomQuestionsEnabled;
    /**
     * The count stays 3 even when random questions are off, since the two are stored
     * independently. The mapper's accessor also answers 3 when the setting is not parsed.
     */
    private int randomQuestionsCount = 3;
    private SelfieMode selfieMode = SelfieMode.SELFIE_MATCH;

    public VideoSelfie() {
        super(Modules.VIDEO_ONBOARDING);
    }

    public final boolean isShowTutorials() {
        return showTutorials;
    }

    public final boolean isLivenessEnabled() {
        return livenessEnabled;
    }

    public final boolean isIdScanEnabled() {
        return idScanEnabled;
    }

    public final boolean isDocumentScanEnabled() {
        return documentScanEnabled;
    }

    public final boolean isVoiceConsentEnabled() {
        return voiceConsentEnabled;
    }

    public final boolean isRandomQuestionsEnabled() {
        return randomQuestionsEnabled;
    }

    public final int getRandomQuestionsCount() {
        return randomQuestionsCount;
    }

    public final SelfieMode getSelfieMode() {
        return selfieMode;
    }

    /**
     * These defaults repeat the module's initialisers because new VideoSelfie() bypasses the
     * builder, so change both together.
     */
    public static final class Builder {
        private boolean showTutorials = true;
        private boolean livenessEnabled = true;
        private boolean idScanEnabled = true;
        private boolean documentScanEnabled;
        private boolean voiceConsentEnabled;
        private boolean randomQuestionsEnabled;
        private int randomQuestionsCount = 3;
        private SelfieMode selfieMode = SelfieMode.SELFIE_MATCH;

        public final Builder setShowTutorials(boolean showTutorials) {
            this.showTutorials = showTutorials;
            return this;
        }

        public final Builder setLivenessEnabled(boolean livenessEnabled) {
            this.livenessEnabled = livenessEnabled;
            return this;
        }

        public final Builder setIdScanEnabled(boolean idScanEnabled) {
            this.idScanEnabled = idScanEnabled;
            return this;
        }

        public final Builder setDocumentScanEnabled(boolean documentScanEnabled) {
            this.documentScanEnabled = documentScanEnabled;
            return this;
        }

        /** Boxed form for mapped configurations: a null value keeps the builder default. */
        public final Builder setDocumentScanEnabled(Boolean documentScanEnabled) {
            if (documentScanEnabled != null) {
                this.documentScanEnabled = documentScanEnabled;
            }
            return this;
        }

        public final Builder setVoiceConsentEnabled(boolean voiceConsentEnabled) {
            this.voiceConsentEnabled = voiceConsentEnabled;
            return this;
        }

        /** Boxed form for mapped configurations: a null value keeps the builder default. */
        public final Builder setVoiceConsentEnabled(Boolean voiceConsentEnabled) {
            if (voiceConsentEnabled != null) {
                this.voiceConsentEnabled = voiceConsentEnabled;
            }
            return this;
        }

        public final Builder setRandomQuestionsEnabled(boolean randomQuestionsEnabled) {
            this.randomQuestionsEnabled = randomQuestionsEnabled;
            return this;
        }

        /**
         * There is no range check, so zero or a negative count is stored as given.
         */
        public final Builder setRandomQuestionsCount(int randomQuestionsCount) {
            this.randomQuestionsCount = randomQuestionsCount;
            return this;
        }

        public final Builder setSelfieMode(SelfieMode selfieMode) {
            this.selfieMode = selfieMode;
            return this;
        }

        /**
         * Each call copies all eight fields into a fresh module; later setter calls on this
         * builder do not reach modules already built.
         */
        public final VideoSelfie build() {
            VideoSelfie module = new VideoSelfie();
            module.showTutorials = showTutorials;
            module.livenessEnabled = livenessEnabled;
            module.idScanEnabled = idScanEnabled;
            module.documentScanEnabled = documentScanEnabled;
            module.voiceConsentEnabled = voiceConsentEnabled;
            module.randomQuestionsEnabled = randomQuestionsEnabled;
            module.randomQuestionsCount = randomQuestionsCount;
            module.selfieMode = selfieMode;
            return module;
        }
    }
}
