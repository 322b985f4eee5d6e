/*
 * Callback with no arguments that forwards a back press to the fragment's activity;
 * requireActivity throws if the fragment is detached.
 */
package com.zennetra.android_app.presentation.ui.trading.fragment

class DetailPendingOrderBackHandler(private val fragment: DetailPendingOrderFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressed()
    }
}
