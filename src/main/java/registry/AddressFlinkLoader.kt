/*
 * Suspend callable that loads the address-flink data for RegistryConfirmAddressViewModel. It sets
 * addressState to Loading, then to Empty on success (publishing the data into addressFlinkData),
 * or to a retryable ErrorState on failure.
 */
package registry

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2.Empty as EmptyState
import com.zennetra.android_app.utils.ErrorState
import com.zennetra.android_app.utils.UiState2.Loading as LoadingState
import kotlinx.coroutines.CoroutineScope

class AddressFlinkLoader(
    private val viewModel: RegistryConfirmAddressViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = viewModel.run {
        addressState.value = LoadingState(0)
        // Any other Outcome kind leaves addressState at Loading.
        userRepository.gateway.fetchAddressFlink().run {
            if(this is Outcome.Success) {
                addressState.value = EmptyState
                addressFlinkData.value = data
            } else if(this is Outcome.Error) {
                addressState.value = ErrorState(
                    message, retry = true
                )
            }
        }
    }
}
