/*
 * Forwards a back press to the host activity, or does nothing when the fragment is detached.
 */
package com.zennetra.android_app.presentation.ui.trading.fragment

class PendingOrdersBackHandler(private val fragment: PendingOrdersFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}
