/*
 * Closes the portfolio screen by finishing its activity when invoked.
 */
package com.zennetra.android_app.presentation.ui.trading


internal class PortfolioClose(
    private val activity: PortfolioActivity,
) : Function0<Unit> {

    override fun invoke() = activity.finish()

}
