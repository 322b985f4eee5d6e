/*
 * Loads the detail for one order id into companyDetailState. It marks loadState as loading first,
 * then sets it to Empty on success or to an Error carrying the message on failure.
 */
package app.viewmodel.trading

import app.coroutines.CoroutineLauncher
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import androidx.lifecycle.viewModelScope

@Suppress("UNCHECKED_CAST")
internal class DetailOrderTicketCoroutine(
    private val viewModel: PendingOrdersViewModel,
    private val orderId: String
) : () -> Unit {

    override fun invoke() {
        CoroutineLauncher.launch(viewModel.viewModelScope) {
            // Mark the load state as loading
            app.viewmodel.ScreenLoading.setLoading(0, viewModel.loadState)
            when (val result = viewModel.transactionsUseCase.repository.getTicketCompanyDetail(orderId)) {
                // --------* SUCCESS
                is Outcome.Success -> {
                    // loadState is cleared before the data is stored, so observers of both see the
                    // load finish before the detail appears.
                    viewModel.loadState.value = UiState2.Empty
                    viewModel.companyDetailState.value = result.data
                }
                // --------* ERROR
                is Outcome.Error -> {
                    // On failure, companyDetailState keeps whatever detail it held before.
                    viewModel.loadState.value = UiState2.Error(result.message, true)
                }
                else -> {}
            }
        }
    }
}
