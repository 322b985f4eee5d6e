/*
 * A sealed set of permission onboarding events, so a `when` over them can cover every case without
 * an else branch.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.event

public sealed interface PermissionOnboardingEvent {
    public object OnAcceptRationaleClicked : PermissionOnboardingEvent

    public object OnQuitClicked : PermissionOnboardingEvent

    public object OnOpenSystemSettingsClicked : PermissionOnboardingEvent

    /**
     * Carries only whether the permission was granted.
     */
    public data class OnPermissionResult(
        public val granted: Boolean,
    ) : PermissionOnboardingEvent

    public object OnAllowMockPermissionClicked : PermissionOnboardingEvent

    public object OnDenyMockPermissionClicked : PermissionOnboardingEvent
}
