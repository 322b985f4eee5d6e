/*
 * Adapter for stock search results built on BaseRealtimeAdapter, which gets its row holders from
 * createItemHolder. Each SearchViewHolder binds a CompanyDetail and shows a red star when the
 * company's id is in follows. It slides a row in from the bottom only when a position higher than
 * any before is bound. bindPrice updates just the ask percentage, and a follow button tap hands
 * the row's company id to onQueryChanged.
 */
package com.zennetra.android_app.presentation.ui.listStock.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.presentation.App
import app.trading.adapter.BaseRealtimeAdapter
import app.trading.adapter.BaseRealtimeViewHolder
import com.zennetra.android_app.utils.layoutInflater
import app.ui.binding.SearchStockItemBinding

class SearchListStockAdapter : BaseRealtimeAdapter<CompanyDetail>() {

    override fun createItemHolder(parent: ViewGroup): BaseRealtimeViewHolder<*, CompanyDetail> {
        val binding: SearchStockItemBinding = DataBindingUtil.inflate(parent.layoutInflater(), R.layout.item_search_list_stocks, parent, false, null)
        // The adapter itself is passed as the holder's View.OnClickListener.
        return SearchViewHolder(binding, this)
    }

    override fun subscriptionTag() = "Search"

    /**
     * Null by default, so follow taps do nothing until a caller sets it.
     */
    var onQueryChanged: ((String) -> Unit)? = null
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    var lastAnimatedPosition = -1
    val follows = arrayListOf<CompanyFollow>()


    inner class SearchViewHolder(
        binding: SearchStockItemBinding,
        clickListener: View.OnClickListener
    ) : BaseRealtimeViewHolder<SearchStockItemBinding, CompanyDetail>(binding, clickListener) {

        // Updated on every bindItem so the listener set once in init reports the company currently
        // shown, even after the holder is recycled.
        var companyId: String = ""

        init {
            binding.btnFollow.setOnClickListener {
                onQueryChanged?.invoke(companyId)
            }
        }

        override fun bindPrice(info: StockPriceInfo) {
            val itemBinding = binding as SearchStockItemBinding
            itemBinding.setAskPercentage(info.askPercentage)
            itemBinding.executePendingBindings()
        }

        override fun bindItem(item: CompanyDetail, position: Int) {
            val company = item as CompanyDetail
            val itemBinding = binding as SearchStockItemBinding
            itemBinding.setItem(company)
            itemBinding.setPosition(position)
            companyId = company.id
            // Reset to the plain star first because holders are reused; without it a recycled row
            // could keep a previous company's red star.
            itemBinding.setStarIcon(R.drawable.ic_star)
            follows.firstOrNull { it.id == company.id }?.let {
                itemBinding.setStarIcon(R.drawable.ic_startRed)
            }
            itemBinding.executePendingBindings()

            val view = itemBinding.root
            // Example: binding positions 0 to 5 animates each, then scrolling back to 3 finds
            // lastAnimatedPosition at 5, so that row is not animated again.
            if (position > lastAnimatedPosition) {
                val animation = AnimationUtils.loadAnimation(App.getAppContext(), R.anim.item_animation_from_bottom)
                view.startAnimation(animation)
                lastAnimatedPosition = position
            }

        }

    }

}
