/*
 * Click handler that has the company detail screen toggle the company description inside the info
 * container's layout. It needs the activity's binding to be a non-null
 * ActivityCompanyDetailBinding, or the cast and !! throw.
 */
package app.trading.chart

import android.view.View
import com.zennetra.android_app.domain.entities.trading.CompanyInfo
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import databinding.ActivityCompanyDetailBinding

class InfoDescriptionBinder(
    private val info: CompanyInfo,
    private val activity: CompanyDetailActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.toggleDescription(info.details.description, (activity.binding as ActivityCompanyDetailBinding?)!!.infoContainer.layoutInfo)
    }
}
