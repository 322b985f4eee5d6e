/*
 * Renders related companies as list rows, binding each SimpleCompany and its live price change
 * into a data-bound layout. onCreateViewHolder inflates the row and passes the adapter itself as
 * the click listener, so row clicks reach the adapter's handler from BaseRealtimeAdapter. Item
 * data and price updates arrive separately through bindItem and bindPriceInfo, and each applies
 * its bindings at once.
 */
package com.zennetra.android_app.presentation.ui.trading.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import base.BaseViewHolder
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import com.zennetra.android_app.domain.entities.trading.SimpleCompany
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.utils.layoutInflater
import databinding.RelatedCompanyBinding
import holders.BaseBindingViewHolder

class RelatedCompanyAdapter(context: CompanyDetailActivity) :
    BaseRealtimeAdapter<SimpleCompany>() {
    /**
     * The activity is kept as a plain Context, and the inner holder reaches it through
     * this@RelatedCompanyAdapter to load drawables.
     */
    private val context: Context = context

    override fun getSourceName(): String {
        // Constant name reported to the base adapter for this list.
        return "Related"
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        return RelatedCompanyViewHolder(
            RelatedCompanyBinding.inflate(parent.layoutInflater(), parent, false),
            this
        )
    }

    inner class RelatedCompanyViewHolder(
        binding: RelatedCompanyBinding,
        clickListener: View.OnClickListener
        ) :
        BaseBindingViewHolder(binding, clickListener) {
        override fun bindPriceInfo(priceInfo: StockPriceInfo) {
            (binding as RelatedCompanyBinding).askPercentage = priceInfo.askPercentage
            // Zero counts as down here: an askPercentage of 0 gets ic_ask_down, and only strictly
            // positive values get ic_ask_up.
            if (priceInfo.askPercentage > 0) binding.askView.background =
                ContextCompat.getDrawable(
                    this@RelatedCompanyAdapter.context,
                    R.drawable.ic_ask_up
                ) else binding.askView.background = ContextCompat.getDrawable(
                this@RelatedCompanyAdapter.context,
                R.drawable.ic_ask_down
            )
            // Applies the new values in this frame instead of waiting for the next binding pass,
            // so the arrow and the percentage change together.
            binding.executePendingBindings()
        }

        override fun bindItem(item: BaseCompany, position: Int) {
            (binding as RelatedCompanyBinding).item = item as SimpleCompany
            binding.position = position
            binding.executePendingBindings()
        }
    }
}
