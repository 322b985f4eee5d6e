/*
 * Binds each GetAllListStockData into a stock_list_option row through BaseListAdapter, and marks a
 * row selected when one of its companies has an id equal to searchText. Each holder keeps the
 * bound list id and an expanded flag, and bind resets both. The adapter itself is handed to each
 * holder as its click listener, and listLayout clicks go through a ClickDispatcher built from the
 * adapter, the holder and the value 1. onItemSelected is lateinit, so reading it before it is
 * assigned throws.
 */
package app.ui.adapters

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import app.ui.binding.StockListBinding2 as StockListOptionBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.listStock.GetAllListStockData
import com.zennetra.android_app.utils.layoutInflater
import app.ui.seeker.ClickDispatcher

class StockListAdapter: BaseListAdapter<StockListAdapter.StockViewHolder, GetAllListStockData>() {
    /**
     * Read only inside bind, so a new value shows only on rows bound after it is set.
     */
    var searchText: String = ""

    lateinit var onItemSelected: (it: Pair<Int, Boolean>) -> Unit

    override fun createItemHolder(parent: ViewGroup): StockViewHolder{
        val inflater = parent.layoutInflater()
        val itemBinding = DataBindingUtil.inflate<StockListOptionBinding>(inflater, R.layout.stock_list_option, parent, false)
        return StockViewHolder(itemBinding, this)
    }

    inner class StockViewHolder(
        itemBinding: StockListOptionBinding,
        clickListener: View.OnClickListener
    ) : BaseViewHolder<StockListOptionBinding, GetAllListStockData>(itemBinding, clickListener)
    {
        var stockId : Int = 0
        var isExpanded: Boolean = true

        init{ itemBinding.listLayout.setOnClickListener(ClickDispatcher(this@StockListAdapter, this, 1)) }

        override fun bind(
            position: Int,
            item: GetAllListStockData,
        ) {
            stockId = item.id
            isExpanded = true

            val stockBinding = binding
            stockBinding.setStockList(item)
            stockBinding.setCount(position)
            stockBinding.setIndex(item.totalCompanies)
            stockBinding.setLabel(if (item.icon.length > 0) item.icon else "")

            // Mark the list as selected when it already contains the searched company.
            stockBinding.setSelected(false)
            val companies = item.companies
            val iterator = companies.iterator()
            while (iterator.hasNext()) {
                val follow = iterator.next()
                if (follow.id == searchText) {
                    stockBinding.setSelected(true)
                    // A match collapses the row and stops the scan; rows with no match stay
                    // expanded and unselected.
                    isExpanded = false
                    break
                }
            }
            stockBinding.executePendingBindings()

        }
    }

}
