/*
 * Handles a picked date range. Both ends are read as epoch milliseconds into the given calendars
 * and shifted one day forward. The range is shown as the subtitle and sent in server format to
 * MovementInvestUsdViewModel to load movements for it. The caller's calendars are changed in
 * place.
 */
package app.trading.chart

import com.zennetra.android_app.presentation.ui.trading.MovementInvestUsdActivity
import com.zennetra.android_app.presentation.ui.trading.dateContent
import com.zennetra.android_app.utils.DateUtils2
import com.zennetra.android_app.utils.show
import java.util.Calendar
import app.viewmodel.trading.MovementInvestUsdViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DateRangeSelectionHandler(
    private val beginCalendar: Calendar,
    private val endCalendar: Calendar,
    private val activity: MovementInvestUsdActivity
) : (androidx.core.util.Pair<*, *>) -> Unit {

    override fun invoke(it: androidx.core.util.Pair<*, *>) {
        // Both values are cast to Number, so a pair holding anything else throws
        // ClassCastException.
        val beginDate = (it.first as Number).toLong()
        beginCalendar.timeInMillis = beginDate
        val endDate = (it.second as Number).toLong()
        endCalendar.timeInMillis = endDate
        // Move both ends of the selected range forward by one day
        beginCalendar.add(Calendar.DATE, 1)
        endCalendar.add(Calendar.DATE, 1)
        val beginDateFormat = DateUtils2.formatDisplay(beginCalendar.time)
        val endDateFormat = DateUtils2.formatDisplay(endCalendar.time)

        val dateRange = "Fecha: $beginDateFormat - $endDateFormat"
        activity.binding.subtitleText.text = dateRange
        activity.binding.dateContent.show()
        // getViewModel returns the view model scoped to this activity, not a new instance on each
        // call.
        val account = activity.getViewModel<MovementInvestUsdViewModel>()
        val beginServerFormat = DateUtils2.formatServer(beginCalendar.time)
        val endServerFormat = DateUtils2.formatServer(endCalendar.time)
        account.applyNewMovements(beginServerFormat, endServerFormat)
    }
}
