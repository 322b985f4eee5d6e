/*
 * Lists followed companies with the shared portfolio row layout. Each row's binding gets the
 * company's fields and a percentage amount, and its ticker view animates through digits. Clicks
 * are resolved in onClick by matching the clicked view's tag against the item ids. The matching
 * item and its index are then passed to onItemClick.
 */
package home

import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import app.ui.binding.PortfolioBinding
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.utils.layoutInflater

class CompanyFollowAdapter : BaseListAdapter<CompanyFollowAdapter.CompanyFollowViewHolder, CompanyFollow>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createItemHolder(parent: ViewGroup): CompanyFollowViewHolder {
        val inflater = parent.layoutInflater()
        val binding = PortfolioBinding.inflate(inflater, parent, false)
        return CompanyFollowViewHolder(binding, this)
    }

    /**
     * A null view or null tag falls back to an empty string. A tag that is not a String throws
     * ClassCastException. When no id matches, or onItemClick is null, nothing happens; otherwise
     * the first item with that id is reported along with its index from indexOf.
     */
    override fun onClick(view: View?) {
        ((view?.tag ?: "") as String).let { selected ->
            items.firstOrNull { it.id == selected }.also {
                if(it != null) onItemClick?.invoke(items.indexOf(it), it)
            }
        }
    }

    inner class CompanyFollowViewHolder(binding: PortfolioBinding, clickListener: View.OnClickListener) :
        BaseViewHolder<PortfolioBinding, CompanyFollow>(binding, clickListener) {
        override fun bind(position: Int, item: CompanyFollow) {
            binding.apply {
                // The ticker is limited to the characters 0 to 9, which it animates between when
                // its value changes.
                tickerView.setCharacterLists("0123456789")
                title = item.id
                subtitle = item.logoUrl
                label = item.name
                value = item.symbol
                // With this filter, amount is given the item's percentage.
                filter = PortfolioFilter.EXCHANGE_PERCENTAGE
                amount = item.percentage
                invalidateAll()
                executePendingBindings()
            }
        }
    }
}
