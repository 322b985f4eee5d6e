/*
 * Deletes the recurrent trade with the given id by launching the view model's delete in its
 * viewModelScope, so the call returns before the deletion finishes.
 */
package app.trading.chart

import com.zennetra.android_app.presentation.ui.trading.RecurrentTradeDetailActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class RecurrentDeleteRequest(
    private val activity: RecurrentTradeDetailActivity, private val id: String
) : (String) -> Unit {

    override fun invoke(p1: String) {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            viewModel.delete(id)
        }
    }
}
