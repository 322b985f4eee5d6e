/*
 * Binds popular companies into rows through view holders created here. bind fills in the company,
 * its position and either a rank or a compact flag. bindPrice redraws only the percentage from a
 * StockPriceInfo.
 */
package com.zennetra.android_app.presentation.ui.trading.adapter

import viewholder.BaseBindingViewHolder
import android.view.View
import android.view.ViewGroup
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.utils.layoutInflater
import databinding.PopularCompanyBinding
import recycler.BaseViewHolder

class PopularCompanyAdapter(private val compact: Boolean) : BaseRealtimeAdapter<CompanyFollow>() {

    private val isCrypto = false

    /**
     * isCrypto is fixed at false, so this always yields PopularStock.
     */
    override val sourceName: String
        get() = if (isCrypto) "CryptoCategory" else "PopularStock"

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder =
            PopularCompanyViewHolder(PopularCompanyBinding.inflate(parent.layoutInflater(), parent, false), this)

    private inner class PopularCompanyViewHolder(binding: PopularCompanyBinding, clickListener: View.OnClickListener) :
            BaseBindingViewHolder(binding, clickListener) {
        // Clears the previous price before setting askPercentage. executePendingBindings applies
        // the binding at once rather than on the next frame.
        override fun bindPrice(stockPriceInfo: StockPriceInfo) {
            (binding as PopularCompanyBinding).run {
                clearPrice()
                setPercentage(stockPriceInfo.askPercentage)
                executePendingBindings()
            }
        }

        override fun bind(company: BaseCompany, index: Int) {
            (binding as PopularCompanyBinding).run {
                setCompany(company as CompanyFollow)
                setPosition(index)
                // Full mode shows a rank one above the zero-based index, so index 0 shows rank 1.
                // Compact mode sets the compact flag and leaves the rank unset.
                if (!this@PopularCompanyAdapter.compact) {
                    setRank(index + 1)
                } else {
                    setCompact(true)
                }
                executePendingBindings()
            }
        }
    }
}
