package app.registry.handlers

import com.zennetra.android_app.utils.UiState2 as UiState

/**
 * Accepts any state, including null, and changes nothing.
 */
object RegistryCountryEventNoop : Function1<UiState?, Unit> {
    override fun invoke(state: UiState?) {
        // The result of the check is not used.
        state is UiState.Error
    }
}
