/*
 * Routes a click by kind: 0 hands the payload, as a SeekerItem, to the fragment's item handler;
 * any other kind passes the holder's filter, when set, to the adapter's selection callback.
 */
package app.discover

import android.view.View
import com.zennetra.android_app.domain.entities.inside.SeekerItem
import com.zennetra.android_app.presentation.ui.inside.discover.DiscoverFragment
import app.trading.adapter.PortfolioFilterAdapter

class ClickHandler(val kind: Int, val target: Any, val payload: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Mismatched target or payload types throw ClassCastException here.
            0 -> (target as DiscoverFragment).handleItemClick(payload as SeekerItem)
            else -> {
                val adapter = target as PortfolioFilterAdapter
                val holder = payload as PortfolioFilterAdapter.PortfolioFilterViewHolder
                holder.filter?.let { adapter.onFilterSelected?.invoke(it) }
            }
        }
    }
}
