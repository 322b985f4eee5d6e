/*
 * Fetches an address through fetchAddress and routes the outcome, sending success data into
 * address and completion or failure into loadState.
 */
package app.viewmodel.validation

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.utils.UiState2 as UiState

internal class LoadAddressAction(val addressViewModel : AddressLookupViewModel, val address : Address, val query : String) : () -> Unit {

    /**
     * No coroutine is launched, so fetchAddress runs on the caller's thread, which must be the
     * main thread for these setValue calls.
     */
    override fun invoke() {
        val result = addressViewModel.fetchAddress(address, query)
        if (result is Outcome.Success) {
            addressViewModel.address.value = result.data as Address?
        } else {
            when (result) {
                is Outcome.Completed -> addressViewModel.loadState.value = UiState.Empty
                is Outcome.Error -> addressViewModel.loadState.value = UiState.Error(result.message, true)
                else -> {}
            }
        }
    }
}
