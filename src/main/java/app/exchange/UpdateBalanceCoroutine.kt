package app.exchange

import androidx.databinding.a_2
import kotlinx.coroutines.launch

class UpdateBalanceCoroutine(private val viewModel: HomeViewModel) {

    /**
     * Returns without waiting, because the balance loads in a launched coroutine.
     */
    fun run() {
        a_2.A(viewModel).launch {
            viewModel.loadBalance()
        }
    }

}
