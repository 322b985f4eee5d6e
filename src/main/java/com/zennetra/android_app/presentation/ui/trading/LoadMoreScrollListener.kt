/*
 * Endless-scroll listener with a threshold of 10 whose load-more hook is empty, so scrolling never
 * fetches more items.
 */
package com.zennetra.android_app.presentation.ui.trading

import adapters2.EndlessRecyclerScrollListener
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(layoutManager: RecyclerView.LayoutManager?) :
    EndlessRecyclerScrollListener(layoutManager, 10) {
    override fun onLoadMore(i: Int) {
        // This list loads no further pages
    }
}
