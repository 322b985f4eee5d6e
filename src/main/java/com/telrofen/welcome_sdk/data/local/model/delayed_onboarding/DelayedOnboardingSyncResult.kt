package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * The outcome of a delayed-onboarding sync: how many stored onboardings were synced out of how many.
 */
data class DelayedOnboardingSyncResult(val syncedCount: Int, val totalCount: Int)
