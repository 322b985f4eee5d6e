/*
 * Keeps the record list filtered to whichever page of the period pager is selected.
 */
package app.transfer2

import androidx.viewpager.widget.ViewPager
import com.zennetra.android_app.presentation.ui.transfer.TransfersRecordsActivity

class RecordsPageChangeListener(private val activity: TransfersRecordsActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // dataLoaded false means week pages are shown and true means month pages, and position
        // indexes the matching list, which has to line up with the pager's views.
        if (!activity.dataLoaded) {
            activity.filterByWeek(activity.weeks[position])
        } else {
            activity.filterByMonth(activity.months[position])
        }
    }
}
