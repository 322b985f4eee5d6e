/*
 * Looks up the address for one query in the view model's scope and reports it through address and
 * loadState; as a Function0 it can be handed to runWithLoading.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.format.isNotBlank
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import com.zennetra.android_app.R

class FetchAddressAction(private val viewModel: SearchAddressViewModel, private val query: String) : Function0<Unit> {
    override fun invoke() {
        // The lookup runs asynchronously, so invoke returns before it ends.
        viewModel.viewModelScope.launch {
            // An invalid query fails without reaching the provider
            val response = if (!query.isNotBlank()) {
                com.zennetra.android_app.domain.entities.Outcome.Error(App.getResourceString(R.string.address_select_empty))
            } else {
                viewModel.addressRepository.service.getAddress(query)
            }
            // Success stores the address before marking loadState Empty; an Error, including the
            // blank-query one, becomes an Error state; any other outcome leaves both values
            // unchanged.
            when (response) {
                is com.zennetra.android_app.domain.entities.Outcome.Success -> {
                    viewModel.address.setValue(response.data)
                    viewModel.loadState.setValue(UiState2.Empty)
                }
                is com.zennetra.android_app.domain.entities.Outcome.Error -> {
                    viewModel.loadState.setValue(
                        UiState2.Error(
                            message = response.message,
                            true
                        )
                    )
                }
                else -> {}
            }
        }
    }
}
