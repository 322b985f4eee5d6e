/*
 * Checks a sell order before it is sent and posts Success or an Error with a matching message on
 * loadState, then clears it.
 */
package app.viewmodel.trading

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2

internal class ValidateTermsAction(
    private val viewModel: SellStockViewModel,
    private val total: Double,
    private val shares: Double,
    private val price: Double,
    private val commission: Double
) : () -> Unit {
    override fun invoke() {
        // The order value must reach 1. For example, price 10, total 0.05 and commission 1 give
        // 0.5, which is rejected.
        val reason: Outcome<*> = if (price * total * commission < 1.0) {
            Outcome.Error(App.getString(R.string.error_invalid_price_value))
        } else if (total > shares) {
            Outcome.Error(App.getString(R.string.error_invalid_amount_value))
        } else {
            // Valor de lo que queda tras la operación: no puede quedar entre 0 y 1
            val remaining = (shares - total) * price * commission
            // The holding left must be worth 0 or at least 1. With 10 shares at 10 and commission
            // 1, selling 9.95 leaves 0.5 and fails, but selling 10 leaves 0 and passes.
            if (remaining > 0.0 && remaining < 1.0) {
                Outcome.Error(App.getString(R.string.error_invalid_fractionals_value))
            } else {
                Outcome.Completed
            }
        }
        if (reason is Outcome.Completed) {
            viewModel.loadState.value = UiState2.Success
        } else if (reason is Outcome.Error) {
            viewModel.loadState.value = UiState2.Error(reason.message, true)
        }
        // The state is cleared after being posted, so the result is not left as the latest value.
        viewModel.loadState.value = null
    }
}
