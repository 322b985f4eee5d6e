/*
 * Closes the stocks portfolio screen by finishing its activity when invoked.
 */
package com.zennetra.android_app.presentation.ui.trading


internal class StocksPortfolioClose(
    private val activity: StocksPortafolioActivity,
) : Function0<Unit> {
    override fun invoke() = activity.finish()
}
