/*
 * Loads further notification pages as the list scrolls, with a page size of 15 that matches the
 * fragment's PAGE_SIZE.
 */
package com.zennetra.android_app.presentation.ui.inside.notifications

import androidx.recyclerview.widget.RecyclerView
import adapters2.EndlessRecyclerScrollListener
import app.viewmodel.trading.LoadNotificationsLauncher

internal class NotificationsEndlessScrollListener(
    private val fragment: NotificationsFragment,
    layoutManager: RecyclerView.LayoutManager?,
) : EndlessRecyclerScrollListener(
        layoutManager,
        pageSize = 15,
    ) {
    override fun onLoadMore(itemCount: Int) {
        // Only a full last page means more may exist: 30 items loads the next page, while 31 or 0
        // do not.
        if (itemCount > 0 && itemCount % 15 == 0) {
            // Marked busy here; the fragment clears this flag when a page arrives through
            // notificationsLiveData.
            loading = true
            fragment.adapter.showProgress = true
            with(fragment.viewModel) {
                // The page number is advanced before the request, so the view model fetches the
                // next page.
                page++
                loadNotifications(LoadNotificationsLauncher(this))
            }
        }
    }
}
