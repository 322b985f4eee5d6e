/*
 * Scroll listener for the movements list that passes the layout manager and 10 to the base
 * endless-scroll listener.
 */
package com.zennetra.android_app.presentation.ui.movements.syleno

import adapters2.EndlessRecyclerScrollListener
import androidx.recyclerview.widget.RecyclerView

class MovementsEndlessScrollListener(layoutManager: RecyclerView.LayoutManager?) :
    EndlessRecyclerScrollListener(layoutManager, 10) {

    override fun onLoadMore(pageNumber: Int) {
        // No further pages are loaded.
    }
}
