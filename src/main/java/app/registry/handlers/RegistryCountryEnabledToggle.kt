/*
 * Turns the nationalities selector off while a load is in progress and back on for any other
 * state.
 */
package app.registry.handlers

import com.zennetra.android_app.presentation.ui.registry.RegistryCountryFragment
import com.zennetra.android_app.presentation.ui.registry.nationalities
import com.zennetra.android_app.utils.UiState2 as UiState

class RegistryCountryEnabledToggle(val fragment: RegistryCountryFragment) : Function1<UiState?, Unit> {
    override fun invoke(state: UiState?) {
        // Null also counts as not loading, so a null state enables the selector.
        val isEnabled = state !is UiState.Loading
        fragment.binding.nationalities.isEnabled = isEnabled
    }
}
