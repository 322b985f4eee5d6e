/*
 * Wraps a CompletedOrderFragment as a no-argument function that hands back-press handling to the
 * fragment's host activity.
 */
package com.zennetra.android_app.presentation.ui.trading.fragment

class BackPressAction(private val fragment: CompletedOrderFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressed()
    }
}
