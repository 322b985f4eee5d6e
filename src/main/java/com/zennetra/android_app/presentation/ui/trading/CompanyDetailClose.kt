/*
 * Closes the company detail screen by finishing its activity when invoked.
 */
package com.zennetra.android_app.presentation.ui.trading


internal class CompanyDetailClose(
    private val activity: CompanyDetailActivity,
) : Function0<Unit> {
    override fun invoke() = activity.finish()
}
