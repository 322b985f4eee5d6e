/*
 * Suspend callable that loads country codes through the view model's sessionManager. It sets
 * countryState to Loading, then to Empty on success (publishing the codes into countryCodes), or
 * to a retryable ErrorState on failure.
 */
package registry

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2.Empty as EmptyState
import com.zennetra.android_app.utils.ErrorState
import com.zennetra.android_app.utils.UiState2.Loading as LoadingState
import kotlinx.coroutines.CoroutineScope

class CountryCodesLoader(
    private val viewModel: RegistryConfirmAddressViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = viewModel.run {
        countryState.value = LoadingState(0)
        // Any other Outcome kind leaves countryState at Loading.
        sessionManager.fetchCountryCodes().run {
            if(this is Outcome.Success) {
                countryState.value = EmptyState
                countryCodes.value = data
            } else if(this is Outcome.Error) {
                countryState.value = ErrorState(
                    message, retry = true
                )
            }
        }
    }
}
