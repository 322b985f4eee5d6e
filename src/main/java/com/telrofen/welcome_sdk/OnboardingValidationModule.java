package com.telrofen.welcome_sdk;

/**
 * The checks the server runs on the captures of a session.
 */
public enum OnboardingValidationModule {
    ID,
    LIVENESS,
    FACE_RECOGNITION,
    GOVERNMENT_VALIDATION,
    VIDEO_SELFIE,
    DOCUMENT_VALIDATION
}
