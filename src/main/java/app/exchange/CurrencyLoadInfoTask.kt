package app.exchange

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body the exchange screen launches to connect the dollar price stream: runs
 * [loadInfo] on the view model.
 */
class CurrencyLoadInfoContinuation(
    private val viewModel: CurrencyExchangeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadInfo()
}
