/*
 * Shows a bottom sheet with the portfolio section's info text when a view is clicked; the text is
 * null if the section or its info is missing, and the clicked view is ignored.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.portafolio

import android.view.View
import com.zennetra.android_app.domain.entities.trading.Portfolio
import com.zennetra.android_app.utils.showBottomSheetWithButtons

internal class PortafolioSectionInfoAction(
    private val fragment: NewPortafolioFragment,
    private val portfolio: Portfolio,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.showBottomSheetWithButtons(portfolio.section?.info?.text)
    }
}
