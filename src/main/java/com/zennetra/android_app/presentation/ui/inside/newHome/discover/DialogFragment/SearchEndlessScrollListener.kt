/*
 * Scroll listener that loads the next search page into the sheet's shared adapter by incrementing
 * the view model's page and repeating its last query.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.discover.DialogFragment

import app.trading.adapter.SearchAdapter
import adapters2.EndlessRecyclerScrollListener
import androidx.recyclerview.widget.RecyclerView
import com.zennetra.android_app.presentation.App

class SearchEndlessScrollListener(private val sheet: SearchDiscoverBottonSheet, private val adapterLazy: Lazy<SearchAdapter>, layoutManager: RecyclerView.LayoutManager?) :
    EndlessRecyclerScrollListener(layoutManager, 15) {

    override fun onLoadMore(totalItemCount: Int) {
        // Request the next page only after a full page of 15 items
        if (totalItemCount > 0 && totalItemCount % 15 == 0) {
            loading = true
            adapterLazy.value.setShowProgress(true)
            val viewModel = sheet.viewModel
            viewModel.page++
            viewModel.searchWithMode(viewModel.lastQuery)
            App.instance.trackEvent()
        }
    }
}
