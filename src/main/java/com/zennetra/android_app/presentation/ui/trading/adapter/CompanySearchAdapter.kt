/*
 * Search-result adapter built on the realtime base: each row binds a CompanyDetail through data
 * binding and plays an entry animation the first time a position past all earlier ones is bound,
 * while live updates write only the ask percentage. Its source name labels its subscriptions' log
 * lines.
 */
package com.zennetra.android_app.presentation.ui.trading.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.layoutInflater
import databinding.ItemCompanySearchBinding
import recycler.BaseViewHolder
import viewholder.BaseBindingViewHolder

class CompanySearchAdapter : BaseRealtimeAdapter<CompanyDetail>() {

    override fun getSourceName(): String {
        return "Search"
    }

    /**
     * Starts at -1 so position 0 animates on its first bind; scrolling back binds smaller
     * positions, which do not animate again.
     */
    private var lastAnimatedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        val layoutInflater = parent.layoutInflater()
        val binding = ItemCompanySearchBinding.inflate(layoutInflater, parent, false)

        // The adapter itself is passed as the row's click listener.
        return SearchViewHolder(binding, this)
    }

    private inner class SearchViewHolder(itemBinding: ItemCompanySearchBinding, clickListener: View.OnClickListener) : BaseBindingViewHolder(itemBinding, clickListener) {
        override fun bind(company: BaseCompany, position: Int) {
            val binding = binding as ItemCompanySearchBinding
            // Throws if the bound item is not a CompanyDetail.
            val companySearch: CompanyDetail = company as CompanyDetail

            binding.setItem(companySearch)
            binding.setPosition(position)
            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show its old data.
            binding.executePendingBindings()

            if (position > lastAnimatedPosition) {
                binding.root.startAnimation(
                    AnimationUtils.loadAnimation(
                        App.getInstance(),
                        2130771997
                    )
                )
                lastAnimatedPosition = position
            }
        }

        override fun updatePrice(info: StockPriceInfo) {
            val binding = binding as ItemCompanySearchBinding
            // Only the ask percentage changes; the other bound fields keep the values set in bind.
            binding.setAskPercentage(info.askPercentage)
            binding.executePendingBindings()
        }

    }
}
