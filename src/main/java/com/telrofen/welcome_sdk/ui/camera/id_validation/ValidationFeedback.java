/*
 * A fixed set of the feedback messages a capture screen can show, each tying a string resource to
 * its display rules. The enum decides nothing itself; callers read the getters. Every constant
 * uses 0 as its icon, and the voice-over text is the same resource as the message.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.R;

/**
 * Messages a capture screen shows over the camera: the text, an optional icon (0 for none), whether a
 * newer cancelable message may replace it, whether it stays until replaced, and otherwise how long
 * it stays.
 */
public enum ValidationFeedback {
    /**
     * Cancelable hints like this one stay 3000 ms unless a newer cancelable message takes their
     * place.
     */
    FIRST_ATTEMPT(R.string.onboard_sdk_validation_feedback_first_attempt, 0, true, false, 3000L),
    ID_CAPTURE_HINT(R.string.onboard_sdk_validation_feedback_id_capture_hint, 0, true, false, 3000L),
    PASSPORT_CAPTURE_HINT(R.string.onboard_sdk_validation_feedback_passport_capture_hint, 0, true, false, 3000L),
    /**
     * At 2000 ms, this is shorter than the other cancelable hints.
     */
    AUTOCAPTURE(R.string.onboard_sdk_validation_feedback_autocapture, 0, true, false, 2000L),
    ID_NOT_FOUND(R.string.onboard_sdk_validation_feedback_id_not_found, 0, true, false, 3000L),
    PASSPORT_NOT_FOUND(R.string.onboard_sdk_validation_feedback_passport_not_found, 0, true, false, 3000L),
    /**
     * Unlike the not-found messages above, this one is not cancelable, so nothing newer cuts its
     * 3000 ms short.
     */
    CLASSIFY_FAILED_BACK(R.string.onboard_sdk_validation_feedback_classify_failed_back, 0, false, false, 3000L),
    BACK_ID_GLARES(R.string.onboard_sdk_validation_feedback_back_id_glares, 0, true, false, 3000L),
    /**
     * The four preview messages are brief (1500 ms) and not cancelable.
     */
    FRONT_ID_PREVIEW(R.string.onboard_sdk_validation_feedback_front_id_preview, 0, false, false, 1500L),
    BACK_ID_PREVIEW(R.string.onboard_sdk_validation_feedback_back_id_preview, 0, false, false, 1500L),
    PASSPORT_FRONT_PREVIEW(R.string.onboard_sdk_validation_feedback_passport_front_preview, 0, false, false, 1500L),
    PASSPORT_BACK_PREVIEW(R.string.onboard_sdk_validation_feedback_passport_back_preview, 0, false, false, 1500L),
    /**
     * This one is persistent, so its 0 ms is not a duration: it stays until replaced. RECORDING
     * works the same way.
     */
    PROCESSING_LOG(R.string.onboard_sdk_validation_feedback_processing_log, 0, false, true, 0L),
    LAYOUT_INFO(R.string.onboard_sdk_validation_feedback_layout_info, 0, true, false, 3000L),
    RECORDING(R.string.onboard_sdk_validation_feedback_recording, 0, false, true, 0L),
    /**
     * SUCCESS is not cancelable and lasts 1500 ms, like the previews.
     */
    SUCCESS(R.string.onboard_sdk_validation_feedback_success, 0, false, false, 1500L);

    private final int messageResId;
    private final int drawableResId;
    private final boolean cancelable;
    private final boolean persistent;
    private final long delayMillis;

    /**
     * Every constant above passes its arguments in the order message, icon, cancelable,
     * persistent, delay. Swapping the two booleans would still compile but would change how a
     * message behaves.
     */
    ValidationFeedback(int messageResId, int drawableResId, boolean cancelable, boolean persistent, long delayMillis) {
        this.messageResId = messageResId;
        this.drawableResId = drawableResId;
        this.cancelable = cancelable;
        this.persistent = persistent;
        this.delayMillis = delayMillis;
    }

    public int getMessageResId() {
        return messageResId;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isPersistent() {
        return persistent;
    }

    /**
     * The value is in milliseconds; for the two persistent constants it is 0.
     */
    public long getDelayMillis() {
        return delayMillis;
    }

    /** The text read aloud by the screen reader: the message itself. */
    public int getVoiceOverMessageResId() {
        return messageResId;
    }
}
