/*
 * Loads the next page of send-screen search results as the list scrolls, passing 10 to
 * EndlessRecyclerScrollListener.
 */
package com.zennetra.android_app.presentation.ui.transfer.fragments

import adapters2.EndlessRecyclerScrollListener
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(
    val fragment: TransferSendFragment,
    layoutManager: RecyclerView.LayoutManager?
) : EndlessRecyclerScrollListener(layoutManager, 10) {

    override fun onLoadMore(totalItemsCount: Int) {
        // Only full pages trigger a load: 20 items requests the next page, 25 means the last page
        // was partial so nothing happens, and 0 never loads.
        if (totalItemsCount > 0 && totalItemsCount % 10 == 0) {
            loading = true
            fragment.flinkerAdapter.setShowProgress(true)
            val vm = fragment.viewModel
            vm.currentPage++
            vm.search(vm.searchQuery)
        }
    }
}
