/*
 * Function object that pops the navigation back stack to the all-orders destination, keeping that
 * destination, when invoked.
 */
package com.zennetra.android_app.presentation.ui.trading.fragment

import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R

class CompletedOrderAcceptHandler(private val fragment: CompletedOrderFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.findNavController().popBackStack(R.id.nav_all_orders_activity, false)
    }
}
