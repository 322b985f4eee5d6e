package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

/**
 * Told when an onboarding session was created on the server.
 */
@Keep
public interface OnboardingSessionListener extends BaseListener {
    void onOnboardingSessionCreated(String token, String interviewId, String region);
}
