package tasks

import app.trading.adapter.OrderTypeAdapter

/**
 * Runs a moment after an order-type row was checked (kind 1): the row's option is reported as the
 * pick, so the check mark shows before the sheet reacts.
 */
class DelayedCheckTask(
    private val kind: Int,
    private val adapter: OrderTypeAdapter,
    private val holder: OrderTypeAdapter.OrderTypeViewHolder,
) : Runnable {
    override fun run() {
        if (kind == 1) {
            holder.option?.let { option -> adapter.onOptionSelected?.invoke(option) }
        }
    }
}
