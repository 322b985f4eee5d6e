/*
 * Configuration for the ID capture step, registered under ID_CAPTURE. Callers fill the nested
 * Builder, whose fields mirror the module's with the same defaults, and build copies every field
 * into a new module that later steps read through the getters. Before a flow runs,
 * verifyConfiguration receives the ordered list of the flow's modules and can reject this module's
 * placement with a ModuleConfigurationException.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;
import java.util.List;

/**
 * Captures the front and/or back side of an ID or a passport.
 */
public class IdScan extends BaseModule {
    public enum IdType {
        ID, PASSPORT
    }

    public enum ScanStep {
        FRONT, BACK, BOTH
    }

    public enum AutocaptureUXMode {
        HOLD_STILL, COUNTDOWN;

        /** Seconds the auto-capture UI is shown before the picture is taken. */
        public int getDuration() {
            // COUNTDOWN gives 3 and HOLD_STILL, the default, gives 1. Any constant added later
            // falls into the 1 branch unless this test is widened.
            return this == COUNTDOWN ? 3 : 1;
        }
    }

    private boolean showIdTutorials = true;
    /**
     * This field has no default, so it stays null unless the builder sets it, and readers of
     * getIdType must handle null.
     */
    private IdType idType;
    private ScanStep scanStep = ScanStep.BOTH;
    private IdCategory idCategory = IdCategory.FIRST;
    private boolean streamFramesEnabled;
    /**
     * The 16 here and the 3 attempts below equal what the workflow mapper's accessors return for
     * these settings, so a server-mapped flow and an untouched builder agree. Change them
     * together.
     */
    private int autoCaptureTimeout = 16;
    private int captureAttempts = 3;
    private boolean enabledBackShownAsFrontCheck;
    private AutocaptureUXMode autocaptureUxMode = AutocaptureUXMode.HOLD_STILL;

    public IdScan() {
        super(Modules.ID_CAPTURE);
    }

    public final boolean isShowIdTutorials() {
        return showIdTutorials;
    }

    public final IdType getIdType() {
        return idType;
    }

    public final ScanStep getScanStep() {
        return scanStep;
    }

    public final IdCategory getIdCategory() {
        return idCategory;
    }

    public final boolean isStreamFramesEnabled() {
        return streamFramesEnabled;
    }

    public final int getAutoCaptureTimeout() {
        return autoCaptureTimeout;
    }

    public final int getCaptureAttempts() {
        return captureAttempts;
    }

    public final boolean isEnabledBackShownAsFrontCheck() {
        return enabledBackShownAsFrontCheck;
    }

    public final AutocaptureUXMode getAutocaptureUxMode() {
        return autocaptureUxMode;
    }

    @Override
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modules);
    }

    /**
     * These defaults duplicate the module's field initialisers, because new IdScan() skips the
     * builder, so a default must be changed in both places. The setters do no validation: null
     * enums and zero or negative timeouts or attempts pass straight into the module.
     */
    public static final class Builder {
        private boolean showIdTutorials = true;
        private IdType idType;
        private ScanStep scanStep = ScanStep.BOTH;
        private IdCategory idCategory = IdCategory.FIRST;
        private boolean streamFramesEnabled;
        private int autoCaptureTimeout = 16;
        private int captureAttempts = 3;
        private boolean enabledBackShownAsFrontCheck;
        private AutocaptureUXMode autocaptureUxMode = AutocaptureUXMode.HOLD_STILL;

        public final Builder setShowIdTutorials(boolean showIdTutorials) {
            this.showIdTutorials = showIdTutorials;
            return this;
        }

        public final Builder setIdType(IdType idType) {
            this.idType = idType;
            return this;
        }

        public final Builder setScanStep(ScanStep scanStep) {
            this.scanStep = scanStep;
            return this;
        }

        public final Builder setIdCategory(IdCategory idCategory) {
            this.idCategory = idCategory;
            return this;
        }

        public final Builder setStreamFramesEnabled(boolean streamFramesEnabled) {
            this.streamFramesEnabled = streamFramesEnabled;
            return this;
        }

        public final Builder setAutoCaptureTimeout(int autoCaptureTimeout) {
            this.autoCaptureTimeout = autoCaptureTimeout;
            return this;
        }

        public final Builder setCaptureAttempts(int captureAttempts) {
            this.captureAttempts = captureAttempts;
            return this;
        }

        public final Builder setEnabledBackShownAsFrontCheck(boolean enabledBackShownAsFrontCheck) {
            this.enabledBackShownAsFrontCheck = enabledBackShownAsFrontCheck;
            return this;
        }

        public final Builder setAutocaptureUxMode(AutocaptureUXMode autocaptureUxMode) {
            this.autocaptureUxMode = autocaptureUxMode;
            return this;
        }

        /**
         * Each call creates a new module from the current builder values. One builder can
         * therefore yield several independent modules, and later setter calls do not touch modules
         * already built.
         */
        public final IdScan build() {
            IdScan module = new IdScan();
            module.showIdTutorials = showIdTutorials;
            module.idType = idType;
            module.scanStep = scanStep;
            module.idCategory = idCategory;
            module.streamFramesEnabled = streamFramesEnabled;
            module.autoCaptureTimeout = autoCaptureTimeout;
            module.captureAttempts = captureAttempts;
            module.enabledBackShownAsFrontCheck = enabledBackShownAsFrontCheck;
            module.autocaptureUxMode = autocaptureUxMode;
            return module;
        }
    }
}
