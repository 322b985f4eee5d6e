/*
 * Suspend callable that fetches the WB catalog code for RegistryConfirmAddressViewModel. On
 * success it clears submitState and publishes the code in catalogCode.
 */
package registry

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2.Empty as EmptyState
import com.zennetra.android_app.utils.ErrorState
import kotlinx.coroutines.CoroutineScope

class CatalogCodeWbLoader(
    private val viewModel: RegistryConfirmAddressViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * No Loading state is set before this request.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.registrationRepository.connection.fetchCatalogCodeWb().run {
        if(this is Outcome.Success) {
            viewModel.submitState.value = EmptyState
            viewModel.catalogCode.value = data
        } else if(this is Outcome.Error) {
            viewModel.submitState.value = ErrorState(message, retry = true)
            // After a failure the view model's loadOptions is also called.
            viewModel.loadOptions()
        }
    }
}
