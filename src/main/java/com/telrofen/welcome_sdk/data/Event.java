/*
 * Enum of the capture screen events; getValue turns each constant's name into the code sent to the
 * server by lower-casing it and joining its underscore-separated words in camel case.
 */
package com.telrofen.welcome_sdk.data;

import java.util.Locale;

/**
 * Events of the capture screens that the SDK reports to the server with the session's interview
 * events.
 */
public enum Event {
    BACK_ID_ATTEMPT_FAILED,
    BACK_ID_DETECTED,
    BACK_ID_UPLOAD_SUCCEEDED,
    CLOSE_NEED_HELP_BACK_ID,
    CLOSE_NEED_HELP_BACK_SECOND_ID,
    CLOSE_NEED_HELP_DOCUMENT_VALIDATION,
    CLOSE_NEED_HELP_FRONT_ID,
    CLOSE_NEED_HELP_FRONT_SECOND_ID,
    CONFERENCE_EXECUTIVE_STREAM_SHOWN,
    CONFERENCE_USER_STREAM_SHOWN,
    DOCUMENT_ATTEMPT_FAILED,
    DOCUMENT_UPLOAD_SUCCEEDED,
    FRONT_ID_ATTEMPT_FAILED,
    FRONT_ID_DETECTED,
    FRONT_ID_UPLOAD_SUCCEEDED,
    LOCAL_LIVENESS_FAILED,
    NEED_HELP_BACK_ID,
    NEED_HELP_BACK_SECOND_ID,
    NEED_HELP_DOCUMENT_VALIDATION,
    NEED_HELP_FRONT_ID,
    NEED_HELP_FRONT_SECOND_ID,
    SCREEN_RECORD_VIDEO_UPLOAD_ERROR,
    SELFIE_ATTEMPT_FAILED,
    SELFIE_UPLOAD_PROGRESS,
    SELFIE_UPLOAD_SUCCEEDED,
    START_SELFIE,
    SWITCH_TO_MANUAL_CAPTURE_SELFIE,
    VIDEO_RECORDING_ERROR,
    VIDEO_SELFIE_VIDEO_UPLOADED,
    VIDEO_SELFIE_VIDEO_UPLOAD_ERROR,
    SCREEN_RECORDING_STARTED,
    SCREEN_RECORD_UPLOAD_URL_RECEIVED,
    SCREEN_RECORD_VIDEO_UPLOADED,
    SWITCH_TO_MANUAL_CAPTURE_FRONT_ID,
    SWITCH_TO_MANUAL_CAPTURE_BACK_ID,
    SWITCH_TO_MANUAL_CAPTURE_PASSPORT;

    /** The event's code as sent to the server: the constant's name in lower camel case. */
    public String getValue() {
        String[] words = name().toLowerCase(Locale.ROOT).split("_");
        // The first word stays all lower case, e.g. back.
        StringBuilder value = new StringBuilder(words[0]);
        for (int index = 1; index < words.length; index++) {
            // Each later word gets an upper-case first letter, e.g. back + Id + Attempt + Failed =
            // backIdAttemptFailed. charAt(0) needs non-empty words, which holds because no
            // constant has a leading, trailing or doubled underscore.
            value.append(Character.toUpperCase(words[index].charAt(0))).append(words[index].substring(1));
        }
        return value.toString();
    }
}
