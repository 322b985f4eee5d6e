package com.telrofen.welcome_sdk;

/**
 * How the SDK works: capture and submit at once, only capture, only submit, or capture now and
 * submit later.
 */
public enum SdkMode {
    STANDARD,
    CAPTURE_ONLY,
    SUBMIT_ONLY,
    DELAYED
}
