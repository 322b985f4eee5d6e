/*
 * Checks a buy amount synchronously on the calling thread, which must be the main thread because
 * loadingState is set through setValue: Empty for a valid amount, Error with a localized message
 * otherwise, then null.
 */
package app.viewmodel.trading

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2

class ValidateAmountAction(
    private val viewModel: BuyStockViewModel,
    private val amount: Double
) : () -> Unit {

    override fun invoke() {
        viewModel.stockRepository.run {
            // Examples: -3 or 0 give the validateAmountZero message, 0.5 gives validateAmountLess,
            // and 1.0 or more completes; NaN fails both comparisons and completes.
            val res = when {
                amount <= 0 -> Outcome.Error(App.getStringRes(R.string.validateAmountZero))
                amount < 1 -> Outcome.Error(App.getStringRes(R.string.validateAmountLess))
                else -> Outcome.Completed
            }
            when (res) {
                is Outcome.Completed -> {
                    viewModel.loadingState.value = UiState2.Empty
                }
                is Outcome.Error -> {
                    viewModel.loadingState.value = UiState2.Error(res.message, true)
                }
                else -> {}
            }
            viewModel.loadingState.value = null
        }
    }
}
