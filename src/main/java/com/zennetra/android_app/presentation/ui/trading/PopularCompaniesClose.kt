/*
 * Closes the popular companies screen by finishing its activity when invoked.
 */
package com.zennetra.android_app.presentation.ui.trading


internal class PopularCompaniesClose(
    private val activity: PopularCompaniesActivity,
) : Function0<Unit> {
    override fun invoke() = activity.finish()
}
