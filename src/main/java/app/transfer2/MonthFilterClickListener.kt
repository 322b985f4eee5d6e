/*
 * Toggles the transfer records screen between grouping by week and grouping by month each time the
 * filter control is tapped. The activity's dataLoaded flag holds the current mode: true while
 * month pages are shown and false for week pages. Each switch refills the shared viewsList,
 * rebuilds the pager adapter over it and filters the records to the first page.
 * RecordsPageChangeListener reads the same flag and lists when later pages are selected.
 */
package app.transfer2

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.display.dpToPx
import app.ui.transfer.ViewListPagerAdapter
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.transfer.Month
import com.zennetra.android_app.presentation.ui.transfer.TransfersRecordsActivity

class MonthFilterClickListener(
    private val activity: TransfersRecordsActivity,
    private val viewsList: ArrayList<View>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // In month mode, switch to weeks: the activity fills viewsList with week labels before the
        // adapter is recreated.
        if (activity.dataLoaded) {
            activity.populateWeekViews(viewsList)
            with(activity.getBinding()) {
                textView.text = activity.getString(R.string.title_filter_by_week)
                activity.pagerAdapter = ViewListPagerAdapter(activity, viewsList)
                viewPager.adapter = activity.pagerAdapter
                // From here on, page changes index weeks.
                activity.dataLoaded = false
                // Expects at least one week, because weeks[0] is read without an empty check.
                activity.filterByWeek(activity.weeks[0])
            }
        } else {
            activity.dataLoaded = true
            with(activity.getBinding()) {
                textView.text = activity.getString(R.string.title_filter_by_month)
                // Both the view list and the month list are rebuilt from scratch on every switch.
                viewsList.clear()
                activity.months.clear()

                var monthsList: ArrayList<Month> = ArrayList()

                // Collects distinct month and year pairs in order of first appearance by a linear
                // scan; for example, records in months A, A, B, A give [A, B]. The first record is
                // added without a scan because the list is still empty.
                for (i in 0 until activity.transferRecords.size) {

                    if (monthsList.size > 0) {

                        val date = activity.transferRecords[i].date
                        TransfersRecordsActivity.getDayOfWeek(activity.transferRecords[i].date)
                        val month = TransfersRecordsActivity.parseMonth(date)
                        var exist = false

                        for (j in 0 until monthsList.size) {
                            if (month.month == monthsList[j].month && month.year == monthsList[j].year) {
                                exist = true
                                break
                            }
                        }

                        if (!exist) {
                            val newDate = activity.transferRecords[i].date
                            TransfersRecordsActivity.getDayOfWeek(activity.transferRecords[i].date)
                            monthsList.add(TransfersRecordsActivity.parseMonth(newDate))
                        }
                    } else {
                        val date = activity.transferRecords[i].date
                        TransfersRecordsActivity.getDayOfWeek(activity.transferRecords[i].date)
                        monthsList.add(TransfersRecordsActivity.parseMonth(date))
                    }
                }

                // Replaces the activity's list, so pager positions map directly to monthsList
                // entries.
                activity.months = monthsList

                for (i in 0 until monthsList.size) {
                    val tv = TextView(activity)
                    tv.text = "${monthsList[i].month} ${monthsList[i].year}"
                    tv.layoutParams =
                        android.view.ViewGroup.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    tv.setTextColor(activity.resources.getColor(R.color.primary_text_color))
                    // 8dp is converted to pixels and then applied in pixel units, so the size is
                    // scaled only once.
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8F.dpToPx())
                    viewsList.add(tv)
                }

                activity.pagerAdapter = ViewListPagerAdapter(activity, viewsList)
                viewPager.adapter = activity.pagerAdapter
                // Starts on the first month, which needs at least one transfer record.
                activity.filterByMonth(activity.months[0])
            }
        }
    }
}
