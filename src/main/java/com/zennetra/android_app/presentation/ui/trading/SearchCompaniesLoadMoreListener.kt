/*
 * Endless scroll listener for the search screen's news list. When more items are needed, it sets
 * the loading flag, puts the news adapter into its loading state and asks the view model for the
 * next page.
 */
package com.zennetra.android_app.presentation.ui.trading

import adapters2.EndlessScrollListener
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.trading.CompanyNewsViewModel
import app.viewmodel.trading.NewsFeedAction

class SearchCompaniesLoadMoreListener(
    private val activity: SearchCompaniesActivity,
    layoutManager: RecyclerView.LayoutManager?,
    visibleThreshold: Int
) : EndlessScrollListener(layoutManager, visibleThreshold) {

    override fun onLoadMore() {
        loading = true
        activity.newsAdapter.setLoading(true)
        // Request the next page of results
        (activity.companyViewModel as CompanyNewsViewModel).let {
            // The page is incremented before the action runs, so page 2 becomes 3 and that page is
            // fetched. The cast throws if the view model is not a CompanyNewsViewModel.
            it.page++
            it.runWithLoading(NewsFeedAction(it))
        }
    }
}
