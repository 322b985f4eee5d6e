/*
 * Shows or hides the analyst rating section of the company detail screen, depending on whether a
 * successful rating arrived. inPossession picks the layout: the possession container when the user
 * holds the stock, the info container otherwise.
 */
package app.trading.chart

import android.view.View
import com.zennetra.android_app.domain.entities.trading.AnalystRating
import com.zennetra.android_app.domain.entities.trading.CompanyInfo
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity

class CompanyRatingHandler(
    private val info: CompanyInfo,
    private val activity: CompanyDetailActivity
) : (AnalystRating?) -> Unit {

    override fun invoke(rating: AnalystRating?) {
        if (rating != null && rating.success) {
            if (info.inPossession) {
                val layout = activity.binding.possesionContainer.contentTipranks
                activity.setUpAnalystRating(rating, layout)
            } else {
                val layout = activity.binding.infoContainer.contentTipranks
                activity.setUpAnalystRating(rating, layout)
            }
        } else {
            // A null or unsuccessful rating hides the rating container in the same layout that
            // would have shown it.
            if (info.inPossession) {
                activity.binding.possesionContainer.contentTipranks.container.visibility = View.GONE
            } else {
                activity.binding.infoContainer.contentTipranks.container.visibility = View.GONE
            }
        }
    }
}
