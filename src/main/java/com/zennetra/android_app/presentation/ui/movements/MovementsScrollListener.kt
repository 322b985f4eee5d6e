package com.zennetra.android_app.presentation.ui.movements

import androidx.recyclerview.widget.RecyclerView
import adapters2.EndlessRecyclerScrollListener

class MovementsScrollListener(
    private val activity: MovementsActivity,
    layoutManager: RecyclerView.LayoutManager?
) : EndlessRecyclerScrollListener(layoutManager, 10) {

    /** Set when a new list arrives, so the next count starts a page again: the base's canTrigger. */
    var firstLoad: Boolean
        get() = canTrigger
        set(value) { canTrigger = value }

    /** Whether the last page has been loaded: the base's endReached. */
    var lastPageReached: Boolean
        get() = endReached
        set(value) { endReached = value }

    override fun onLoadMore(totalItemsCount: Int) {
        // Loads only when the count is 2 above a multiple of 10, for example 12, 22 or 32; counts
        // such as 15 request nothing.
        if (totalItemsCount > 0 && (totalItemsCount - 2) % 10 == 0) {
            // Blocks repeat requests until the activity clears it when the page arrives.
            loading = true

            activity.adapter.setShowProgress(true)
            activity.viewModel.requestNewPageCoroutine()
        }
    }
}
