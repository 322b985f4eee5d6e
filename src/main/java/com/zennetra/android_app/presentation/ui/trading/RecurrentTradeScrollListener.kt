/*
 * Pages the recurrent trades list. On a positive multiple of 20, and only while the list reports
 * more pages, it sets loading, raises the page and launches the page coroutine in the view model's
 * scope. That scope cancels the coroutine when the view model is cleared.
 */
package com.zennetra.android_app.presentation.ui.trading

import adapters2.EndlessRecyclerScrollListener
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import app.viewmodel.trading.RecurrentTransactionsPageCoroutine

class RecurrentTradeScrollListener(
    private val list: RecurrentTradeActivityList,
    layoutManager: RecyclerView.LayoutManager?,
) : EndlessRecyclerScrollListener(layoutManager, 20) {
    override fun onLoadMore(i: Int) {
        // Requests the next page once a full page of 20 items has been shown
        if (i > 0 && i % 20 == 0) {
            if (list.hasMorePages) {
                loading = true
                list.binding.setIsLoading(true)
                val viewModel = list.viewModel
                viewModel.page++
                viewModel.viewModelScope.launch(block = RecurrentTransactionsPageCoroutine(viewModel))
            }
        }
    }
}
