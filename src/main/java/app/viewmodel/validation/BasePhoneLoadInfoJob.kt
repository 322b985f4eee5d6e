package app.viewmodel.validation

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

/**
 * Suspends in the caller's scope; both outcomes write state, and only success publishes the
 * country list.
 */
suspend fun BasePhoneViewModel.loadPhoneInfo() {
    app.viewmodel.ScreenLoading.setLoading(0, state)
    when (val countries = phoneRepository.loadCountries()) {
        is Outcome.Success -> {
            state.value = UiState2.Empty
            this.countries.value = countries.data
        }
        is Outcome.Error -> state.value = UiState2.Error(countries.message, true)
        else -> {}
    }
}

/**
 * The load as a coroutine body for launch; the second argument (a continuation slot) is unused.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BasePhoneLoadInfoJob(
    viewModel: BasePhoneViewModel,
    completion: Any?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { viewModel.loadPhoneInfo() }
