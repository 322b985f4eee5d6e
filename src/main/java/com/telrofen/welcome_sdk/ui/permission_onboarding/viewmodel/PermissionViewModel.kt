/*
 * Runs a permission onboarding flow as a small state machine. UI events enter through onEvent,
 * which first reports each one to analytics and then either advances the single exposed step or
 * triggers a side effect. The current step lives in a MutableStateFlow that starts at Intro and is
 * published read-only through state. The decline paths also record a screen name, while opening
 * settings and quitting go to injected handlers.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.IntentLauncher
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PermissionViewModel(
    private val launcher: IntentLauncher,
    private val idCaptureAnalytics: IdCaptureAnalytics,
    private val screenNameHolder: ScreenNameHolder,
    private val actionsHandler: ActivityActionsHandler
) : ViewModel() {

    data class State(
        val permissionStep: PermissionOnboardingStep
    ) : Serializable

    private val mutableState = MutableStateFlow(State(permissionStep = PermissionOnboardingStep.Intro))
    val state: StateFlow<State> = mutableState.asStateFlow()

    private fun handleOpenSystemSettingsClicked() {
        launcher.openSettings()
    }

    /**
     * Both the mock allow button and accepting the rationale end here, which moves the flow to
     * asking for the real system permission.
     */
    private fun handleFakePermissionAllowance() =
        mutableState.update { it.copy(permissionStep = PermissionOnboardingStep.AskForRealPermission) }

    private fun handleRealPermissionResult(event: PermissionOnboardingEvent.OnPermissionResult) {
        // A granted result leaves the step unchanged; only a denial moves to the settings fallback
        // and records the decline screen name.
        if (!event.granted) {
            mutableState.update { it.copy(permissionStep = PermissionOnboardingStep.OpenSettingsFallback) }
            screenNameHolder.updateScreenName(ScreenName.REAL_PERMISSION_DECLINE)
        }
    }

    private fun handleFakePermissionDenialClicked() {
        mutableState.update { it.copy(permissionStep = PermissionOnboardingStep.Rationale) }
        screenNameHolder.updateScreenName(ScreenName.FAKE_PERMISSION_DECLINE)
    }


    fun onEvent(event: PermissionOnboardingEvent) {
        viewModelScope.launch {
            idCaptureAnalytics.handlePermissionOnboardingEvent(event)
            // Analytics runs before this when, so every event is reported, and an event that
            // matches no branch is only reported.
            when {
                event == PermissionOnboardingEvent.OnAllowMockPermissionClicked || event == PermissionOnboardingEvent.OnAcceptRationaleClicked -> handleFakePermissionAllowance()
                event == PermissionOnboardingEvent.OnDenyMockPermissionClicked -> handleFakePermissionDenialClicked()
                event == PermissionOnboardingEvent.OnOpenSystemSettingsClicked -> handleOpenSystemSettingsClicked()
                event is PermissionOnboardingEvent.OnPermissionResult -> handleRealPermissionResult(event)
                // getModuleQuitAttempt returns a function, which is invoked immediately.
                event == PermissionOnboardingEvent.OnQuitClicked -> actionsHandler.getModuleQuitAttempt().invoke()
            }
        }
    }

}
