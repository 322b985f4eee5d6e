package app.exchange

import app.viewmodel.ScopeAndViewHelpers
import kotlinx.coroutines.launch

class UpdateBalanceCoroutine(private val viewModel: HomeViewModel) {

    /**
     * Returns without waiting, because the balance loads in a launched coroutine.
     */
    fun run() {
        ScopeAndViewHelpers.scopeOf(viewModel).launch {
            viewModel.loadBalance()
        }
    }

}
