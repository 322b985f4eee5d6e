/*
 * Applies a chosen portfolio filter: stores it on the activity and its binding, re-sorts and
 * redraws the stock adapter, then saves it through the view model.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.PortfolioFilter

class FilterSelectionListener(
    private val activity: PortfolioActivity
) : (PortfolioFilter) -> Unit {

    override fun invoke(filter: PortfolioFilter) {
        with(activity) {
            this.filter = filter
            binding.filter = filter
            stockAdapter.run {
                this.filter = filter
                sortItems(null)
                notifyDataSetChanged()
            }
            portfolioViewModel.saveFilter(filter)
        }
    }
}
