/*
 * Applies a chosen portfolio filter: it stores the filter on the activity, refreshes the binding,
 * re-sorts and redraws the adapter, then passes the choice to the view model.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.PortfolioFilter

class StocksPortfolioFilterSelect(private val activity: StocksPortafolioActivity) : Function1<PortfolioFilter, Unit> {
    override fun invoke(filter: PortfolioFilter) {
        activity.filter = filter
        activity.binding.filter = filter
        activity.binding.invalidateAll()
        activity.adapter.apply {
            this.filter = filter
            resortAndNotify(null)
            notifyDataSetChanged()
        }
        activity.viewModel.selectFilter(filter)
    }
}
