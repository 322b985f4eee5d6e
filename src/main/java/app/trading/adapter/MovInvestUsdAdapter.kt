/*
 * Lists MovInvestUsdData rows through BaseListAdapter. createItemHolder inflates one binding per
 * row and passes the adapter as the holder's click listener, and bind copies the item into the
 * layout's variables. The row's container gets its own ClickDispatcher with id 1, and the holder
 * keeps the last bound item in currentItem.
 */
package app.trading.adapter

import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import app.trading.chart.ClickDispatcher
import app.ui.binding.MovInvestUsdBinding
import com.zennetra.android_app.domain.entities.trading.MovInvestUsdData
import com.zennetra.android_app.utils.layoutInflater

class MovInvestUsdAdapter
    : BaseListAdapter<MovInvestUsdAdapter.MovInvestUsdViewHolder, MovInvestUsdData>() {

    companion object {
        const val viewType = 0
    }

    var onItemClick3: ((MovInvestUsdData) -> Unit)? = null

    override fun createItemHolder(parent: ViewGroup): MovInvestUsdViewHolder {
        val inflater = parent.layoutInflater()
        val binding = MovInvestUsdBinding.inflate(inflater, parent, false)
        return MovInvestUsdViewHolder(binding, this)
    }

    inner class MovInvestUsdViewHolder(
        binding: MovInvestUsdBinding, clickListener: View.OnClickListener
    ) : BaseViewHolder<MovInvestUsdBinding, MovInvestUsdData>(binding, clickListener) {

        /**
         * Starts as an all-empty placeholder, so it is never null before the first bind.
         */
        var currentItem =
            MovInvestUsdData("","", "","","")

        init {
            binding.container.setOnClickListener(
                ClickDispatcher(1, this@MovInvestUsdAdapter, this)
            )
        }

        override fun bind(
            position: Int, item: MovInvestUsdData
        ) {
            currentItem = item
            binding.setData(item)
            // The row position is passed as the mode, and isHead decides whether the amount is
            // shown.
            binding.setMode(position)
            binding.setLabel(item.dateTitle)
            binding.setShowAmount(item.isHead)
            binding.executePendingBindings()
        }
    }
}
