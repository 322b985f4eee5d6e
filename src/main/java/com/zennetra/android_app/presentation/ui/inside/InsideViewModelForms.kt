package com.zennetra.android_app.presentation.ui.inside

import androidx.lifecycle.viewModelScope
import app.exchange.InsideViewModel
import app.exchange.LoadOnboardingInfoCoroutine
import kotlinx.coroutines.launch

/** Loads the onboarding status into the view model's onboardingStatus. */
internal fun InsideViewModel.loadOnboardingInfo() {
    viewModelScope.launch { LoadOnboardingInfoCoroutine(this@loadOnboardingInfo).run() }
}
