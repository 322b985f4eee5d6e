package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

/**
 * A selfie captured during a delayed onboarding: the image file to upload and whether it was sent.
 * Once synced, the file is deleted and selfieImagePath cleared. Row of the selfie_scan table of
 * DelayedOnboardingDatabase.
 */
data class SelfieScanEntity(
    val id: Long = 0L,
    val selfieImagePath: String?,
    var synced: Boolean = false
)
