/*
 * Pages the notifications list. On a positive multiple of 15, it sets the inherited loading flag,
 * shows the loading state, raises the view model's page and executes the load launcher.
 */
package com.zennetra.android_app.presentation.ui.trading

import adapters2.EndlessRecyclerScrollListener
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.trading.LoadNotificationsLauncher

class NotificationsScrollListener(
    private val activity: NotificationsActivity,
    layoutManager: RecyclerView.LayoutManager?,
) : EndlessRecyclerScrollListener(layoutManager, 15) {
    override fun onLoadMore(i: Int) {
        // Requests the next page once a full page of 15 items has been shown
        if (i > 0 && i % 15 == 0) {
            loading = true
            activity.binding.setIsLoading(true)
            val viewModel = activity.viewModel
            // The page is raised before the launcher runs. A count of 30 loads the next page,
            // while a count of 40 does nothing.
            viewModel.page++
            viewModel.execute(LoadNotificationsLauncher(viewModel))
        }
    }
}
