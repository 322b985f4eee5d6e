/*
 * Loads the next page of company search results when the endless scroll listener reaches the end
 * of the list.
 */
package com.zennetra.android_app.presentation.ui.trading

import androidx.recyclerview.widget.RecyclerView
import adapters2.EndlessScrollListener

class SearchCompaniesScrollListener(
    private val activity: SearchCompaniesActivity,
    layoutManager: RecyclerView.LayoutManager?,
    valuePosition: Int
) : EndlessScrollListener(layoutManager, valuePosition) {

    override fun onLoadMore() {
        // Loading is flagged before the request starts.
        loading = true
        activity.run {
            resultsAdapter.setShowProgress(true)
            // The page is advanced before searching, so repeating the same query fetches the
            // following page.
            searchViewModel.page++
            searchViewModel.search(searchViewModel.query)
        }
    }
}
