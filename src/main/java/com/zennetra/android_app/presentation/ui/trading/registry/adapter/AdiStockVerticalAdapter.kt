/*
 * Lists AdiSimpleStock entries as selectable vertical rows that show each stock's live price
 * change and whether it is selected. The option passed in names one stock id to highlight: the
 * first bind of a matching row shows it as selected and clears option, so later binds follow only
 * the item's isSelected flag. Taps on a row's selection view go to an ItemClickListener built once
 * per holder from the adapter, the holder and the binding. onSelectionChanged is a nullable
 * callback that callers may set.
 */
package com.zennetra.android_app.presentation.ui.trading.registry.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import base.BaseViewHolder
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.AdiSimpleStock
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.presentation.ui.trading.adapter.BaseRealtimeAdapter
import com.zennetra.android_app.utils.layoutInflater
import databinding.AdiStockVerticalBinding
import holders.BaseBindingViewHolder
import listeners.ItemClickListener

/**
 * option is a public var, so a caller can set a new id to highlight before the list rebinds.
 */
class AdiStockVerticalAdapter(private val context: Context, var option: String) :
        BaseRealtimeAdapter<AdiSimpleStock>() {
    var onSelectionChanged: ((String) -> Unit)? = null

    override fun getSourceName(): String {
        return "AdiVertical"
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        return AdiStockVerticalViewHolder(
                AdiStockVerticalBinding.inflate(parent.layoutInflater(), parent, false),
                this
        )
    }

    inner class AdiStockVerticalViewHolder(
            binding: AdiStockVerticalBinding,
            clickListener: View.OnClickListener
    ) : BaseBindingViewHolder(binding, clickListener) {
        /**
         * Id of the stock most recently bound to this holder; each bindItem overwrites it because
         * holders are reused for other rows.
         */
        var selectedId = ""
        override fun bindPriceInfo(priceInfo: StockPriceInfo) {
            (binding as AdiStockVerticalBinding).askPercentage = priceInfo.askPercentage
            // Zero counts as down: only a strictly positive askPercentage gets ic_arrow_up.
            if (priceInfo.askPercentage > 0)
                binding.askView.background = ContextCompat.getDrawable(context, R.drawable.ic_arrow_up)
            else
                binding.askView.background = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down)
            binding.executePendingBindings()
        }

        override fun bindItem(item: BaseCompany, position: Int) {
            val simpleStock = item as AdiSimpleStock
            selectedId = simpleStock.id
            (binding as AdiStockVerticalBinding).item = simpleStock
            binding.position = position
            // Both branches set the background because holders are reused; without the else, a
            // recycled row would keep a previous row's selected look.
            if (simpleStock.isSelected) {
                binding.selectionView.background = ContextCompat.getDrawable(context, R.drawable.ic_options_selector)

            } else {
                binding.selectionView.background = ContextCompat.getDrawable(context, R.drawable.ic_options_unselector)
            }
            // The preselected option is highlighted once, then cleared
            if (simpleStock.id == option) {
                // Example: with option equal to a stock's id, that row shows the selector even
                // when isSelected is false; once option is cleared, a later rebind of the same row
                // falls back to isSelected.
                option = ""
                binding.selectionView.background = ContextCompat.getDrawable(context, R.drawable.ic_options_selector)
            }
            binding.executePendingBindings()
        }

        init {
            // The listener is attached once, when the holder is created, rather than on every
            // bind, and gets the holder and binding so it can act on whichever item is bound at
            // click time.
            binding.selectionView.setOnClickListener(ItemClickListener(this@AdiStockVerticalAdapter, this, binding, 1))

        }
    }
}
