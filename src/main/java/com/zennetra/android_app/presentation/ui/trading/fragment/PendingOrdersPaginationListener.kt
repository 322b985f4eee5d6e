/*
 * Paginates pending orders with a threshold of 15, requesting the next page for the fragment's
 * company id.
 */
package com.zennetra.android_app.presentation.ui.trading.fragment

import androidx.recyclerview.widget.RecyclerView
import adapters2.EndlessRecyclerScrollListener
import trading.PendingOrdersPageRequest

class PendingOrdersPaginationListener(private val fragment: PendingOrdersFragment, linearLayoutManager: RecyclerView.LayoutManager?) :
    EndlessRecyclerScrollListener(linearLayoutManager, 15) {
    override fun onLoadMore(i: Int) {
        if (i > 0) {
            // A load starts only when i is a positive multiple of 15: i = 15 or 30 triggers it,
            // while 0 or 22 does nothing.
            if (i.rem(15) == 0) {
                loading = true
                fragment.getPendingAdapter().setLoading(true)
                val viewModel = fragment.getPendingOrdersViewModel()
                val companyId = fragment.companyId
                viewModel.page++
                viewModel.execute(PendingOrdersPageRequest(viewModel, companyId))
            }
        }
    }
}
