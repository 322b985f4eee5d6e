package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * The flow config of a delayed onboarding, by its flow tag. Row of the flow_config table of
 * DelayedOnboardingDatabase; its modules are rows of flow_modules.
 */
data class FlowConfigEntity(
    val id: Long = 0L,
    val flowTag: String?
)
