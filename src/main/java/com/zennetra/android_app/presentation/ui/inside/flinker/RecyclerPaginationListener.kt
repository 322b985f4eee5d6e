package com.zennetra.android_app.presentation.ui.inside.flinker

import androidx.recyclerview.widget.RecyclerView
import adapters2.EndlessRecyclerScrollListener
import app.exchange.SearchFlinkersViewModel

/**
 * Asks for the next page of search results as the list nears its end.
 */
class RecyclerPaginationListener(

    /** The listening activity. */
    private val activity: SearchFlinkersActivity,

    /** The [RecyclerView] layout manager. */
    layoutManager: RecyclerView.LayoutManager?

) : EndlessRecyclerScrollListener(layoutManager, SearchFlinkersActivity.RESULT_PAGE) {

    //region Functions
    override fun onLoadMore(page: Int) {
        // Validate page
        if (page > 0 && (page % SearchFlinkersActivity.RESULT_PAGE) == 0) {
            // Blocks further requests until the flinkersResult observer resets it.
            loading = true
            activity.adapter.setShowProgress(true)

            // Triggers a call to get next page
            val viewModel: SearchFlinkersViewModel = activity.getViewModel()
            // Advances the page and repeats the current filter.
            viewModel.page = viewModel.page.inc()
            viewModel.search(viewModel.filter, false)
        }
    }
    //endregion
}
