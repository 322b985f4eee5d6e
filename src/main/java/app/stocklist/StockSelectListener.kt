/*
 * Marks the tapped row's stock as the only selected item, shows it in that row's binding, reports
 * its id through onOptionSelected, and then redraws every row.
 */
package app.stocklist

import android.view.View
import app.ui.binding.StockQuoteBinding

class StockSelectListener(private val adapter: VerticalStockAdapter,
                          private val holder: VerticalStockAdapter.VerticalStockViewHolder,
                          private val binding: StockQuoteBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        for (item in adapter.items) {
            // Every item is reassigned, so any earlier selection is cleared, and if several items
            // share the id, all of them end up selected.
            item.isSelected = item.id == holder.stockId
            if (item.isSelected) binding.stock = item
        }
        adapter.onOptionSelected?.invoke(holder.stockId)
        adapter.notifyDataSetChanged()
    }
}
