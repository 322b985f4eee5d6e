/*
 * Handles a confirmed date-range pick. It writes the pair's two millisecond values into dateBegin
 * and dateEnd and moves both forward one day. It then formats them with DateUtils2.formatServer
 * and launches a DateRangeSearchJob in the viewModelScope of the activity's
 * SearchMovementsCbViewModel.
 */
package movement.detail

import kotlinx.coroutines.launch

import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoActivity
import com.zennetra.android_app.utils.DateUtils2
import movementsearch.DateRangeSearchJob
import app.payment.SearchMovementsCbViewModel
import java.util.Calendar
import androidx.lifecycle.viewModelScope

class DateRangeSelected(
    val dateBegin: Calendar,
    val dateEnd: Calendar,
    val activity:MovementsSylenoActivity
) : (androidx.core.util.Pair<*, *>) -> Unit{
    override fun invoke(dates: androidx.core.util.Pair<*, *>) {
        // Both pair values must be Numbers, and a null or any other type makes the cast throw.
        dateBegin.timeInMillis = (dates.first as Number).toLong()
        dateEnd.timeInMillis = (dates.second as Number).toLong()

        // The held Calendars are changed in place, so each pick overwrites the previous range
        // before the search starts.
        dateBegin.add(Calendar.DATE, +1)
        dateEnd.add(Calendar.DATE, +1)
        val viewModel = activity.viewModelLazy.value as SearchMovementsCbViewModel
        val beginDate = DateUtils2.formatServer(dateBegin.time)
        val endDate = DateUtils2.formatServer(dateEnd.time)
        viewModel.viewModelScope.launch(block = DateRangeSearchJob(viewModel, beginDate, endDate, null))
    }
}
