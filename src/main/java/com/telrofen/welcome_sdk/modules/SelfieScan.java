/*
 * Configuration for the selfie step, registered under SELFIE. It holds UI flags, capture limits,
 * the camera side and four mode enums. These choose which selfie flow runs and whether face
 * authentication, liveness and recognition work on the server or locally. Callers fill the nested
 * Builder, whose fields and defaults mirror the module's, and build copies them into a new module.
 * Before a flow runs, verifyConfiguration gets the ordered module list and can reject the
 * placement with a ModuleConfigurationException.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.CameraFacing;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;
import java.util.List;

/**
 * Captures a selfie and checks its liveness; also used for face login.
 */
public class SelfieScan extends BaseModule {
    public enum Mode {
        /**
         * Without a setMode call a scan is always ENROLL; every other mode, including the two
         * below, reaches a scan only through the setter.
         */
        ENROLL, LOGIN, CAPTURE_ONLY,
        // Modes the presenter also routes on: a face registration and a face authentication.
        REGISTER, AUTHENTICATION;

        /** The value a scan uses until it is configured otherwise. */
        public static Mode getDefault() {
            // This matches the mode initialiser in both the module and the builder, so all three
            // must change together.
            return ENROLL;
        }
    }

    public enum FaceAuthMode {
        /**
         * Unlike the two enums below, this one has no getDefault. Its default, SERVER, exists only
         * in the field initialisers.
         */
        SERVER, LOCAL, HYBRID
    }

    public enum LivenessDetectionMode {
        SERVER, LOCAL;

        /** The value a scan uses until it is configured otherwise. */
        public static LivenessDetectionMode getDefault() {
            // This equals the livenessDetectionMode initialisers, and the recognition default
            // below equals its own initialisers, so keep each pair in step.
            return SERVER;
        }
    }

    public enum FaceRecognitionMode {
        SERVER, LOCAL;

        /** The value a scan uses until it is configured otherwise. */
        public static FaceRecognitionMode getDefault() {
            return SERVER;
        }
    }

    private boolean showTutorials = true;
    private boolean lensesCheckEnabled = true;
    private boolean maskCheckEnabled;
    private boolean streamFramesEnabled;
    /**
     * The 16 and the 3 below equal what the mapper's selfie timeout and attempts accessors return
     * for unparsed settings. Change them together.
     */
    private int autoCaptureTimeout = 16;
    private int captureAttempts = 3;
    private boolean assistedOnboardingEnabled;
    private Mode mode = Mode.ENROLL;
    private FaceAuthMode faceAuthMode = FaceAuthMode.SERVER;
    private LivenessDetectionMode livenessDetectionMode = LivenessDetectionMode.SERVER;
    private FaceRecognitionMode faceRecognitionMode = FaceRecognitionMode.SERVER;
    /**
     * The front camera is used unless setCameraFacing picks another side.
     */
    private CameraFacing cameraFacing = CameraFacing.FRONT;

    public SelfieScan() {
        super(Modules.SELFIE);
    }

    public final boolean isShowTutorials() {
        return showTutorials;
    }

    public final boolean isLensesCheckEnabled() {
        return lensesCheckEnabled;
    }

    public final boolean isMaskCheckEnabled() {
        return maskCheckEnabled;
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

    public final boolean isAssistedOnboardingEnabled() {
        return assistedOnboardingEnabled;
    }

    public final Mode getMode() {
        return mode;
    }

    public final FaceAuthMode getFaceAuthMode() {
        return faceAuthMode;
    }

    public final LivenessDetectionMode getLivenessDetectionMode() {
        return livenessDetectionMode;
    }

    public final FaceRecognitionMode getFaceRecognitionMode() {
        return faceRecognitionMode;
    }

    public final CameraFacing getCameraFacing() {
        return cameraFacing;
    }

    @Override
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        // This uses the same ordering helper as the ID capture module with the full module list;
        // its exception propagates unchanged.
        verifyAddAndProcessDataNotAfterApprove(modules);
    }

    /**
     * These defaults repeat the module's initialisers because new SelfieScan() bypasses the
     * builder. The setters do no validation, so null enums or non-positive limits reach the module
     * as given.
     */
    public static final class Builder {
        private boolean showTutorials = true;
        private boolean lensesCheckEnabled = true;
        private boolean maskCheckEnabled;
        private boolean streamFramesEnabled;
        private int autoCaptureTimeout = 16;
        private int captureAttempts = 3;
        private boolean assistedOnboardingEnabled;
        private Mode mode = Mode.ENROLL;
        private FaceAuthMode faceAuthMode = FaceAuthMode.SERVER;
        private LivenessDetectionMode livenessDetectionMode = LivenessDetectionMode.SERVER;
        private FaceRecognitionMode faceRecognitionMode = FaceRecognitionMode.SERVER;
        private CameraFacing cameraFacing = CameraFacing.FRONT;

        public final Builder setShowTutorials(boolean showTutorials) {
            this.showTutorials = showTutorials;
            return this;
        }

        public final Builder setLensesCheckEnabled(boolean lensesCheckEnabled) {
            this.lensesCheckEnabled = lensesCheckEnabled;
            return this;
        }

        /** Boxed form for mapped configurations: a null value keeps the builder default. */
        public final Builder setLensesCheckEnabled(Boolean lensesCheckEnabled) {
            if (lensesCheckEnabled != null) {
                this.lensesCheckEnabled = lensesCheckEnabled;
            }
            return this;
        }

        public final Builder setMaskCheckEnabled(boolean maskCheckEnabled) {
            this.maskCheckEnabled = maskCheckEnabled;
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

        public final Builder setAssistedOnboardingEnabled(boolean assistedOnboardingEnabled) {
            this.assistedOnboardingEnabled = assistedOnboardingEnabled;
            return this;
        }

        /** Switches assisted onboarding on. */
        public final Builder setAssistedOnboardingEnabled() {
            // This is a shortcut for the boolean setter with true; turning the feature back off
            // needs setAssistedOnboardingEnabled(false).
            return setAssistedOnboardingEnabled(true);
        }

        public final Builder setMode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public final Builder setFaceAuthMode(FaceAuthMode faceAuthMode) {
            this.faceAuthMode = faceAuthMode;
            return this;
        }

        public final Builder setLivenessDetectionMode(LivenessDetectionMode livenessDetectionMode) {
            this.livenessDetectionMode = livenessDetectionMode;
            return this;
        }

        public final Builder setFaceRecognitionMode(FaceRecognitionMode faceRecognitionMode) {
            this.faceRecognitionMode = faceRecognitionMode;
            return this;
        }

        public final Builder setCameraFacing(CameraFacing cameraFacing) {
            this.cameraFacing = cameraFacing;
            return this;
        }

        /**
         * Each call copies all twelve fields into a new module, so the builder can be reused
         * without affecting modules already built.
         */
        public final SelfieScan build() {
            SelfieScan module = new SelfieScan();
            module.showTutorials = showTutorials;
            module.lensesCheckEnabled = lensesCheckEnabled;
            module.maskCheckEnabled = maskCheckEnabled;
            module.streamFramesEnabled = streamFramesEnabled;
            module.autoCaptureTimeout = autoCaptureTimeout;
            module.captureAttempts = captureAttempts;
            module.assistedOnboardingEnabled = assistedOnboardingEnabled;
            module.mode = mode;
            module.faceAuthMode = faceAuthMode;
            module.livenessDetectionMode = livenessDetectionMode;
            module.faceRecognitionMode = faceRecognitionMode;
            module.cameraFacing = cameraFacing;
            return module;
        }
    }
}
