/*
 * Loads further pages of company search results when the endless scroll listener calls onLoadMore,
 * showing the adapter's progress row and asking the fragment's search view model for the next page
 * of the current query.
 */
package com.zennetra.android_app.presentation.ui.listStock

import androidx.recyclerview.widget.RecyclerView
import adapters2.EndlessRecyclerScrollListener

class CompanyPaginationListener(private val fragment: SearchCompanyListStocksFragment, layoutManager: RecyclerView.LayoutManager?)
    : EndlessRecyclerScrollListener(layoutManager, 10) {

    override fun onLoadMore(page: Int) {
        // Only positive multiples of 10 trigger a request, so page 10 or 20 loads and page 5 does
        // nothing; loading stays true until the fragment's searchResult observer resets it.
        if (page > 0 && page % 10 == 0) {
            loading = true
            /** set progressbar view */
            fragment.listAdapter.apply {
                setLoading(true)
                fragment.searchViewModel.apply {
                    this.page++
                    searchCompanies(textSearch)
                }
            }
        }
    }
}
