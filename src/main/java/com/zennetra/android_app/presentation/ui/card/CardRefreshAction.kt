/*
 * Stops the card screen's pull-to-refresh spinner when run as a callback.
 */
package com.zennetra.android_app.presentation.ui.card

internal class CardRefreshAction(private val cardFragment: CardFragment) : () -> Unit  {

    override fun invoke() {
        cardFragment.binding.setRefreshing(false)
    }
}
