/*
 * Closes the limit price screen by finishing its activity when invoked.
 */
package com.zennetra.android_app.presentation.ui.trading


internal class SetLimitPriceClose(
    private val activity: SetLimitPriceActivity,
) : Function0<Unit> {
    override fun invoke() = activity.finish()
}
