/*
 * Click handler that opens the analyst rating bottom sheet with the rating section's info text and
 * colored value, under the tag AnalystRatingBottomSheetDialog. If the section, info, text or
 * colored value is null, the !! throws before anything is shown.
 */
package app.trading.chart

import android.view.View
import com.zennetra.android_app.domain.entities.trading.AnalystRating
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.AnalystRatingBottomSheetDialog

class ShowAnalystRatingAction(
    private val rating: AnalystRating,
    private val activity: CompanyDetailActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val bottomSheet = AnalystRatingBottomSheetDialog(
            rating.section?.info?.text!!, rating.section?.info?.colored!!, activity
        )
        bottomSheet.show(activity.supportFragmentManager, "AnalystRatingBottomSheetDialog")
    }
}
