/*
 * Loads the account balances, paired with the current rate, into the exchange screen's
 * balanceLiveData, and records success or failure in loadState. It is a suspend function object
 * taking a CoroutineScope, so the screen can hand it to a coroutine builder; invoke ignores the
 * scope argument and simply runs loadInfo. Unlike the contract launchers, the final Empty or Error
 * is left in loadState.
 */
package app.exchange

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.BalancesWeBull
import com.zennetra.android_app.utils.UiState2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CurrencyExchangeLoadInfoCoroutine(private val viewModel: CurrencyExchangeViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the exchange screen launches it in, with the unused continuation slot. */
    constructor(viewModel: CurrencyExchangeViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = loadInfo()

    suspend fun loadInfo() {
        // shared helper applied to the load state before the request
        app.viewmodel.ScreenLoading.setLoading(0, viewModel.loadState)
        when (val outcome = viewModel.repository.repository.getBalances()) {
            is Outcome.Success -> {
                viewModel.balanceLiveData.value =
                    Pair(
                        outcome.data ?: BalancesWeBull(),
                        viewModel.dependency.getRate().value ?: 0.0
                    )
                viewModel.loadState.value = UiState2.Empty
            }

            is Outcome.Error -> {
                viewModel.loadState.value =
                    UiState2.Error(
                        outcome.message,
                        true
                    )
            }

            else -> {}
        }
    }
}
