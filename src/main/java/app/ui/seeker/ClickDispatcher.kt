/*
 * Serves three adapters with one View.OnClickListener: kind decides how owner and target are cast
 * and which callback fires. Kind 0 passes a SeekerItem to SeekerAdapter.onItemClick. Kind 1 passes
 * stockId and isExpanded to StockListAdapter. Any other kind sends a non-null filter to
 * PortfolioFilterAdapter.
 */
package app.ui.seeker

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.trading.adapter.PortfolioFilterAdapter
import app.ui.adapters.StockListAdapter
import com.zennetra.android_app.domain.entities.inside.SeekerItem

// Shared click listener; kind selects which adapter/holder pair owner and target are.
class ClickDispatcher(
    listener: RecyclerView.Adapter<*>,
    viewHolder: Any,
    index: Int,
) : View.OnClickListener {
    // Named as the callers pass them (listener, viewHolder, index).
    val owner: RecyclerView.Adapter<*> = listener
    val target: Any = viewHolder
    val kind: Int = index

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if kind does not match the adapter and
                // target actually passed; SeekerAdapter always passes 0 together with its item.
                val adapter = owner as SeekerAdapter
                val item = target as SeekerItem
                adapter.onItemClick.invoke(item)
            }

            1 -> {
                val adapter = owner as StockListAdapter
                val holder = target as StockListAdapter.StockViewHolder
                adapter.onItemSelected?.invoke(Pair(holder.stockId, holder.isExpanded))
            }

            else -> {
                val adapter = owner as PortfolioFilterAdapter
                val holder = target as PortfolioFilterAdapter.PortfolioFilterViewHolder
                // A null filter fires nothing, and the nullable callbacks here and in kind 1 are
                // skipped when unset.
                holder.filter?.let { adapter.onFilterSelected?.invoke(it) }
            }
        }
    }
}
