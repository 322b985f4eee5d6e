/*
 * Runs the view model's loadBalance in a coroutine that is cancelled once that view model is
 * cleared.
 */
package app.exchange

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UpdateBalanceCoroutine(private val viewModel: HomeViewModel) {

    fun run() {
        viewModel.viewModelScope.launch {
            viewModel.loadBalance()
        }
    }

}
