/*
 * View callback that delegates to CompletedOrderFragment.showFeeBottomSheet with the fragment
 * given at construction.
 */
package com.zennetra.android_app.presentation.ui.trading.fragment

import android.view.View

class CompletedOrderSyncHandler(private val fragment: CompletedOrderFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        CompletedOrderFragment.showFeeBottomSheet(fragment)
    }
}
