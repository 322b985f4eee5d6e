/*
 * Scroll listener that fetches the next news page: on each load-more signal it marks itself and
 * the adapter as loading, increments the view model's page and runs a NewsPageRequest on it.
 */
package com.zennetra.android_app.presentation.ui.trading.fragment

import androidx.recyclerview.widget.RecyclerView
import adapters2.EndlessScrollListener
import trading.NewsPageRequest

class NewsPaginationListener(private val fragment: NewsFragment, linearLayoutManager: RecyclerView.LayoutManager?, gridLayoutManager: Int) :
    EndlessScrollListener(linearLayoutManager, gridLayoutManager) {
    override fun onLoadMore() {
        loading = true
        fragment.getNewsAdapter().setLoading(true)
        val viewModel = fragment.viewModel
        viewModel.page++
        viewModel.execute(NewsPageRequest(viewModel))
    }
}
