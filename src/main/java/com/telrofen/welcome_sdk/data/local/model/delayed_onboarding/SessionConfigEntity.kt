package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.telrofen.welcome_sdk.OnboardingValidationModule

/**
 * The session config of a delayed onboarding, kept until the onboarding is synced. Row of the
 * session_config table of DelayedOnboardingDatabase.
 */
data class SessionConfigEntity(
    val id: Long = 0L,
    val interviewId: String?,
    val configurationId: String?,
    val validationModuleList: List<OnboardingValidationModule>?,
    var validationModuleToken: String?,
    val queueName: String?,
    val externalId: String?,
    val externalCustomerId: String?,
    val externalToken: String?,
    var accessToken: String?
)
