/*
 * Routes a row click to one of two adapters, chosen by the type code fixed at construction, so one
 * listener class serves both category and stock rows. Type 0 hands the category and three of its
 * views to DiscoverCategoryAdapter's onItemClick, and any other type toggles the selection of a
 * stock.
 */
package discover

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.stocklist.StockSelectionAdapter
import app.ui.binding.DiscoverCategoryBinding
import app.ui.binding.StockItemBinding
import com.zennetra.android_app.domain.entities.trading.DiscoverCategory

class CategoryClickListener(
    val container: RecyclerView.Adapter<*>,
    val item: Any,
    val holder: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (type) {
            0 -> {
                // The casts assume the caller passed a matching adapter, item and holder, and any
                // mismatch throws ClassCastException.
                val adapter = container as DiscoverCategoryAdapter
                val category = item as DiscoverCategory
                val viewHolder = holder as DiscoverCategoryAdapter.CategoryViewHolder
                val binding = viewHolder.binding as DiscoverCategoryBinding

                adapter.onItemClick(
                    category,
                    Triple(binding.imgCategory, binding.labelView, binding.container)
                )
            }
            else -> {
                // In this branch, item carries the view holder and holder carries the binding.
                val adapter = container as StockSelectionAdapter
                val viewHolder = item as StockSelectionAdapter.StockViewHolder
                val binding = holder as StockItemBinding

                // The stock is matched by id in the adapter's own list, and if no item matches,
                // nothing changes.
                val selectedStock = adapter.items.find { it.id == viewHolder.currentItem.id }
                selectedStock?.let {
                    binding.stock = it
                    it.isSelected = !it.isSelected
                    adapter.onStockSelected?.invoke(viewHolder.currentItem)
                    // Redraws every row so the flipped isSelected becomes visible.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
