package app.viewmodel.validation

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

/**
 * Suspends in the caller's scope; both outcomes write state, and only success publishes the
 * country list.
 */
suspend fun BasePhoneViewModel.loadPhoneInfo() {
    com.google.android.gms.ads.identifier.a_2.e(0, state)
    when (val countries = phoneRepository.loadCountries()) {
        is Outcome.Success -> {
            state.value = UiState2.Empty
            this.countries.value = countries.data
        }
        is Outcome.Error -> state.value = UiState2.Error(countries.message, true)
    }
}
