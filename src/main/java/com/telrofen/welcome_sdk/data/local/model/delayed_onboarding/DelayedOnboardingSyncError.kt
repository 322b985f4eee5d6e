package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * The error a delayed-onboarding sync ends with, handed to SyncDelayedOnboardingListener.onError.
 */
class DelayedOnboardingSyncError(val error: Throwable) {
    val message: String?
        get() = error.message
}
