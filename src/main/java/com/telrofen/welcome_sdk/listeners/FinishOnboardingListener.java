package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

/**
 * Told when the onboarding was marked as finished.
 */
@Keep
public interface FinishOnboardingListener extends BaseListener {
    void onOnboardingFinished();
}
