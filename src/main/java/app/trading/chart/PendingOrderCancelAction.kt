package app.trading.chart

import app.viewmodel.trading.DeletePendingOrderCoroutine
import com.zennetra.android_app.presentation.ui.trading.PendingOrderDetailActivity

class PendingOrderCancelAction(private val activity: PendingOrderDetailActivity) :
    (String) -> Unit {
    /**
     * The string argument is ignored; the order id comes from the activity's order data.
     */
    override fun invoke(value: String) {
        val viewModel = activity.viewModel
        // Reading value initializes the lazy order data if it is not loaded yet.
        val id = activity.orderDataLazy.value.id
        // Deletes the pending order in a coroutine on the view model's scope
        DeletePendingOrderCoroutine(viewModel, id)()
    }
}
