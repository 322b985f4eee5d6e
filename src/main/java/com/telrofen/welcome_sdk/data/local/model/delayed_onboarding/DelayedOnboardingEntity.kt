package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * One onboarding captured while offline: the flow and session configs it runs under, whether all its
 * modules are done, whether it went to the server, and the status of the last sync. Row of the
 * delayed_onboarding table of DelayedOnboardingDatabase.
 */
data class DelayedOnboardingEntity(
    val id: Long = 0L,
    val flowConfigId: Long,
    val sessionConfigId: Long,
    var completed: Boolean = false,
    var synced: Boolean = false,
    var status: String? = null
) {
    /** Marks the onboarding as not yet synced, so that the next sync sends it again. */
    fun resetValidationState() {
        synced = false
    }
}
