/*
 * Closes the pending orders list by finishing its activity when invoked.
 */
package com.zennetra.android_app.presentation.ui.trading


internal class PendingOrdersListClose(
    private val activity: PendingOrdersListActivity,
) : Function0<Unit> {
    override fun invoke() = activity.finish()
}
