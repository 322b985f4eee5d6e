/*
 * Closes the periodicity screen by finishing its activity when invoked.
 */
package com.zennetra.android_app.presentation.ui.trading


internal class PeriodicityClose(
    private val activity: PeriodicityActivity,
) : Function0<Unit> {
    override fun invoke() = activity.finish()
}
