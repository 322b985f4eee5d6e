/*
 * Handles the range picked in a date-range picker. It loads the begin and end millis into the two
 * shared calendars, shifts each one day forward, and shows the range on the submit button as
 * short-month text joined by " - ". It then launches ApplyDateRangeCoroutine on the view model
 * scope with the same dates in server format. The calendars come from the caller, so the caller's
 * instances hold the shifted dates afterwards.
 */
package app.movements

import androidx.lifecycle.viewModelScope
import app.address.StringBundleUtils
import app.movements2.ApplyDateRangeCoroutine
import com.zennetra.android_app.presentation.ui.movements.MovementsActivity
import com.zennetra.android_app.presentation.ui.base.getBinding
import com.zennetra.android_app.utils.DateUtils2
import kotlinx.coroutines.launch
import java.util.Calendar
import androidx.core.util.Pair

class DateRangeSelectedHandler(
    val beginCalendar: Calendar,
    val endCalendar: Calendar,
    val activity: MovementsActivity
) : Function1<Any?, Unit> {
    override operator fun invoke(range: Any?) {
        // Unchecked cast. range must be a Pair of begin and end millis, or the later reads throw.
        val d = range as Pair<Long, Long>
        beginCalendar.timeInMillis = d.first
        endCalendar.timeInMillis = d.second
        // Both ends move by one calendar day in the calendar's own zone, so a begin value that
        // falls on the 3rd is shown and sent as the 4th.
        beginCalendar.add(Calendar.DAY_OF_MONTH, 1)
        endCalendar.add(Calendar.DAY_OF_MONTH, 1)
        val content = activity.getBinding().submitButton
        val beginRangeText = DateUtils2.formatShortMonth(beginCalendar.time)
        val endRangeText = DateUtils2.formatShortMonth(endCalendar.time)
        val text = StringBundleUtils.concat3(beginRangeText, " - ", endRangeText)
        content.setText(text)
        val viewModel = activity.getViewModel()
        viewModel.viewModelScope.launch(block = ApplyDateRangeCoroutine(
            viewModel,
            DateUtils2.formatServer(beginCalendar.time),
            DateUtils2.formatServer(endCalendar.time),
            null)
        )
    }
}
