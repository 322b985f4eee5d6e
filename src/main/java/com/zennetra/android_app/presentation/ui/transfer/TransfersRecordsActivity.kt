/*
 * Shows the user's transfer history grouped into calendar weeks and lets the list be narrowed by
 * week or by month. A view model, resolved lazily through Koin, loads the records. Its state
 * LiveData drives the loading dialog and the error alert. The records LiveData replaces
 * transferRecords, rebuilds the weeks and their pager labels, wires the pager, adapters and
 * listeners, and finally filters to the first week. Dates are read as year-month-day strings, and
 * the companion helpers turn them into Monday-to-Sunday Week values and Month values with
 * two-digit years.
 */
package com.zennetra.android_app.presentation.ui.transfer

import app.ui.transfer.TransferHistoryAdapter
import app.ui.transfer.ViewListPagerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.transfer.ItemTransferRecord
import com.zennetra.android_app.domain.entities.transfer.Month
import com.zennetra.android_app.domain.entities.transfer.Week
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.ui.transfer.dialogs.TransferRecordDetailFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.DateUtils2
import com.zennetra.android_app.utils.UiState2 as UiState
import app.ui.binding.ListPagerBindingBase as TransfersRecordsBinding
import java.util.Calendar
import app.transfer2.MonthFilterClickListener
import app.transfer2.RecordSearchWatcher
import app.transfer2.RecordsPageChangeListener
import app.transfer2.ShowRecordDetailAction
import app.viewmodel.transfer.TransferHistoryLoadAction
import app.viewmodel.transfer.TransferHistoryViewModel
import org.koin.android.ext.android.getKoinScope

/**
 * Implements TransferRecordDetailFragment.Listener so the detail dialog can report its dismissal
 * through onDetailDismissed.
 */
class TransfersRecordsActivity: BaseSessionActivity<TransfersRecordsBinding>(R.layout.activity_transfers_records),
    TransferRecordDetailFragment.Listener {

    companion object{
        const val DEFAULT_INDEX: Int = 0

        /**
         * Builds a Month from a year-month-day string. For "2023-05-17", monthNumber becomes "5"
         * because parsing drops the leading zero, year becomes "23", and month holds the name
         * DateUtils2 gives for 5. Malformed input throws from the split indexing or from parseInt.
         */
        fun parseMonth(formattedDate: String): Month{
            val items = formattedDate.split("-").toTypedArray()
            val month = Month()

            val day = Integer.parseInt(items[2])
            val localMonth = Integer.parseInt(items[1])
            // Keeps only characters 2 and 3 of the year, so "2023" gives 23 and "2005" gives 5;
            // parseWeek uses the same two-digit form.
            val year = Integer.parseInt(items[0].substring(2,4))

            month.month = DateUtils2.spanishMonthName(localMonth)
            month.monthNumber = localMonth.toString()
            month.year = year.toString()

            return month
        }

        // Computes the first and last day of the week that contains the given date
        fun parseWeek(
            weekDay: Int,
            formattedDate: String
        ): Week {
            // weekDay must come from getDayOfWeek for the same date (Monday 2 to Sunday 8); any
            // other numbering shifts both ends of the week.
            val items = formattedDate.split("-").toTypedArray()
            val week = Week()

            val day = Integer.parseInt(items[2])

            var localMonth = Integer.parseInt(items[1])
            var year = Integer.parseInt(items[0].substring(2,4))
            // Steps back to Monday, since weekDay - 2 days have passed since then. Wednesday the
            // 17th (weekDay 4) gives 15; Sunday the 17th (weekDay 8) gives 11.
            var initialDayCalc = day - (weekDay-2)

            // A Monday in the previous month gives zero or a negative day. The month steps back,
            // wrapping January to December of the year before, and that month's length is added.
            // For Saturday 2024-03-02 (weekDay 7), 2 - 5 = -3; February of leap year 24 adds 29,
            // so Monday is the 26th.
            if(initialDayCalc < 1)
            {
                localMonth -= 1

                if(localMonth == 0)
                {
                    localMonth = 12
                    year -= 1
                }

                when(localMonth)
                {
                    1 -> initialDayCalc += 31
                    3 -> initialDayCalc += 31
                    5 -> initialDayCalc += 31
                    7 -> initialDayCalc += 31
                    8 -> initialDayCalc += 31
                    10 -> initialDayCalc += 31
                    12 -> initialDayCalc += 31
                    // The leap rule is applied to the two-digit year: 24 is divisible by 4 and not
                    // by 100, so it gets 29 days, and 0 passes through the 400 test.
                    2 -> if(year%4 == 0 && (year%100 != 0 || year%400 == 0))
                        initialDayCalc += 29
                    else
                        initialDayCalc += 28
                    4 -> initialDayCalc += 30
                    6 -> initialDayCalc += 30
                    9 -> initialDayCalc += 30
                    11 -> initialDayCalc += 30
                }
            }

            // The start of the week takes the possibly adjusted month and year, not the ones in
            // the string.
            week.initialDay = initialDayCalc.toString()
            week.initialMonth = DateUtils2.spanishMonthName(localMonth)
            week.initialYear = year.toString()

            // Month and year are reread because the start-of-week step may have moved them back;
            // the Sunday is counted from the record's own month.
            localMonth = Integer.parseInt(items[1])
            year = Integer.parseInt(items[0].substring(2, 4))

            // Adds the days left until Sunday. Saturday the 2nd (weekDay 7) gives 8 - 7 + 2 = 3,
            // and a Sunday (weekDay 8) keeps its own day.
            var finalDayCalc = 8 - weekDay + day

            // No month is shorter than 28 days, so only larger results can spill over. Each branch
            // subtracts its month's length and moves to the next month when the day exceeds that
            // length.
            if(finalDayCalc > 28)
            {
                when(localMonth)
                {
                    1 -> if(finalDayCalc > 31)
                    {
                        finalDayCalc -= 31

                        if(localMonth == 12)
                            year += 1
                        else
                            localMonth += 1
                    }
                    3 -> if(finalDayCalc > 31)
                    {
                        finalDayCalc -= 31

                        if(localMonth == 12)
                            year += 1
                        else
                            localMonth += 1
                    }
                    5 -> if(finalDayCalc > 31)
                    {
                        finalDayCalc -= 31

                        if(localMonth == 12)
                            year += 1
                        else
                            localMonth += 1
                    }
                    7 -> if(finalDayCalc > 31)
                    {
                        finalDayCalc -= 31

                        if(localMonth == 12)
                            year += 1
                        else
                            localMonth += 1
                    }
                    8 -> if(finalDayCalc > 31)
                    {
                        finalDayCalc -= 31

                        if(localMonth == 12)
                            year += 1
                        else
                            localMonth += 1
                    }
                    10 -> if(finalDayCalc > 31)
                    {
                        finalDayCalc -= 31

                        if(localMonth == 12)
                            year += 1
                        else
                            localMonth += 1
                    }
                    // December is the only branch that wraps the year. Monday 2024-12-30 (weekDay
                    // 2) gives 8 - 2 + 30 = 36, and 36 - 31 = 5, so Sunday is 5 January of year
                    // 25.
                    12 -> if(finalDayCalc > 31)
                    {
                        finalDayCalc -= 31

                        if(localMonth == 12)
                        {
                            year += 1
                            localMonth = 1
                        }
                        else
                            localMonth += 1
                    }
                    // February picks 29 or 28 days with the same two-digit leap test used for the
                    // start of the week.
                    2 -> {
                        if(year%4 == 0 && (year%100 != 0 || year%400 == 0))
                        {
                            if(finalDayCalc > 29)
                            {
                                finalDayCalc -= 29

                                localMonth += 1
                            }
                        }
                        else
                            if(finalDayCalc > 28)
                            {
                                finalDayCalc -= 28

                                localMonth += 1
                            }
                    }
                    4 -> if(finalDayCalc > 30)
                    {
                        finalDayCalc -= 30

                        localMonth += 1
                    }
                    6 -> if(finalDayCalc > 30)
                    {
                        finalDayCalc -= 30

                        localMonth += 1
                    }
                    9 -> if(finalDayCalc > 30)
                    {
                        finalDayCalc -= 30

                        localMonth += 1
                    }
                    11 -> if(finalDayCalc > 30)
                    {
                        finalDayCalc -= 30

                        localMonth += 1
                    }
                }
            }

            week.finalDay = finalDayCalc.toString()
            week.finalMonth = DateUtils2.spanishMonthName(localMonth)
            week.finalYear = year.toString()

            return week
        }

        /**
         * Returns Calendar.DAY_OF_WEEK, 2 (Monday) through 7 (Saturday), with Sunday given as 8 so
         * it closes the week. Here the full year is used, not two digits.
         */
        fun getDayOfWeek(formattedDate: String):Int{
            val calendar = Calendar.getInstance()
            val strArr = formattedDate.split("-").toTypedArray()

            // Kotlin's indexed set calls Calendar.set(year, month, day). The month is reduced by
            // one because Calendar months start at 0, and the time of day stays current without
            // affecting the weekday.
            calendar[strArr[0].toInt(), strArr[1].toInt() - 1] = strArr[2].toInt()

            val weeklyDay = calendar[Calendar.DAY_OF_WEEK]
            return if(weeklyDay == Calendar.SUNDAY) 8 else weeklyDay
        }
    }

    /**
     * Resolves TransferHistoryViewModel from Koin against this activity's ViewModelStore on first
     * access, so it lives as long as that store. LazyThreadSafetyMode.NONE adds no locking; here
     * it is reached from onCreate and the LiveData observers on the main thread.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        org.koin.androidx.viewmodel.resolveViewModel(
            TransferHistoryViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope()
        )
    }
    private val viewModel: TransferHistoryViewModel get() = viewModelLazy.value as TransferHistoryViewModel

    var pagerAdapter: ViewListPagerAdapter? = null
    var dataLoaded = false

    /**
     * Replaced by the latest non-empty records emission; every filter reads from it and parses
     * each record's date again.
     */
    var transferRecords = java.util.ArrayList<ItemTransferRecord>()
    /**
     * Holds the distinct weeks in the order their first record appears, so index i matches the
     * i-th pager page built by populateWeekViews.
     */
    var weeks = java.util.ArrayList<Week>()
    var months = java.util.ArrayList<Month>()
    var detailFragment = TransferRecordDetailFragment()
    /**
     * Kept as one instance: the filters clear and refill it in place before handing it to
     * recordsAdapter.
     */
    val filteredRecords = ArrayList<ItemTransferRecord>()
    /**
     * Replaced by a new adapter on each records emission; the filters always update whichever
     * adapter is current.
     */
    var recordsAdapter = TransferHistoryAdapter()


    /**
     * Keeps records whose computed week starts on the same Monday as the given week, comparing the
     * initial day, month name and year strings. Each call parses every record's date again.
     */
    fun filterByWeek(week: Week){
        filteredRecords.clear()
        val total = transferRecords.size
        for(i in 0 until total){
            val formattedDate = transferRecords[i].date

            val weekDay = getDayOfWeek(formattedDate)
            val recordWeek = parseWeek(weekDay, formattedDate)
            if(recordWeek.initialYear == week.initialYear &&
                recordWeek.initialDay == week.initialDay &&
                recordWeek.initialMonth == week.initialMonth)
                filteredRecords.add(transferRecords[i])
        }

        recordsAdapter.updateItems(filteredRecords)
    }

    /**
     * Keeps records whose two-digit year and month name match. monthNumber is not compared, so a
     * match depends on DateUtils2 giving each month its own name.
     */
    fun filterByMonth(month: Month){
        filteredRecords.clear()
        val total = transferRecords.size
        for(i in 0 until total){
            val formattedDate = transferRecords[i].date

            val weekDay = getDayOfWeek(formattedDate)
            val recordMonth = parseMonth(formattedDate)
            if(recordMonth.year == month.year && recordMonth.month == month.month)
                filteredRecords.add(transferRecords[i])
        }

        recordsAdapter.updateItems(filteredRecords)
    }

    /**
     * Fills views with one label per distinct week and points the weeks field at the same weeks in
     * the same order, so a pager position and a weeks index name the same week.
     */
    fun populateWeekViews(views: java.util.ArrayList<View>){
        views.clear()
        weeks.clear()
        val parsedWeeks = java.util.ArrayList<Week>()
        val total = transferRecords.size
        for(i in 0 until total) {
            // The first record always starts the list. Later records add a week only when no
            // stored week has the same Sunday (final day, month and year), which identifies the
            // week just as its Monday would.
            if(parsedWeeks.size>0){
                var exists = false
                val formattedDate = transferRecords[i].date
                val weekDay = getDayOfWeek(transferRecords[i].date)
                val week = parseWeek(weekDay, formattedDate)

                for(j in parsedWeeks.indices)
                    if(week.finalYear == parsedWeeks[j].finalYear &&
                        week.finalMonth == parsedWeeks[j].finalMonth &&
                        week.finalDay == parsedWeeks[j].finalDay)
                    {
                        exists = true
                        break
                    }

                if(!exists)
                {
                    val formattedDate2 = transferRecords[i].date
                    val weekDay2 = getDayOfWeek(transferRecords[i].date)
                    val week2 = parseWeek(weekDay2, formattedDate2)
                    parsedWeeks.add(week2)
                }
            }
            else {
                val formattedDate = transferRecords[i].date
                val weekDay = getDayOfWeek(transferRecords[i].date)
                val week = parseWeek(weekDay, formattedDate)
                parsedWeeks.add(week)
            }
        }
        // weeks.clear() above emptied the previous list; the field now refers to the newly built
        // one.
        weeks = parsedWeeks
        val size = parsedWeeks.size
        for(i in 0 until size) {
            val view = TextView(this)
            // For the week of 2024-03-02 the label reads "26 <February name>-3 <March name>".
            view.text = parsedWeeks[i].initialDay + " " +
                    parsedWeeks[i].initialMonth + "-" +
                    parsedWeeks[i].finalDay + " " +
                    parsedWeeks[i].finalMonth
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            view.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorBlack2))
            // Converts 8dp to pixels with the chart library's helper and applies the result in
            // pixel units, so the size follows screen density.
            view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, com.github.mikephil.charting.utils.Utils.convertDpToPixel(8F))
            views.add(view)
        }
    }

    /**
     * Called by the detail fragment through its Listener; the activity dismisses the fragment held
     * in detailFragment.
     */
    override fun onDetailDismissed() {
        detailFragment.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.imageView.setOnClickListener{ onBackPressed() }

        // Starts the history load; its progress and result arrive through the two observers below.
        viewModel.runWithLoading(TransferHistoryLoadAction(viewModel))

        // State changes only drive the loading dialog and the error alert; any other state falls
        // into the empty else branch.
        viewModel.viewModel.observe(this) { state ->
            when (state) {
                is UiState.Loading -> {

                    showDialogFragment(null)

                }

                is UiState.Empty -> {
                    dismissDialog()
                }

                is UiState.Error -> {
                    // The loading dialog is closed before the state's message is shown in an
                    // ERROR-type alert.
                    dismissDialog()
                    AndroidUiUtils.showAlertDialogDefaults(this,
                        state.message,
                        SimpleAlertDialog.AlertType.ERROR)
                }
                else -> {}
            }
        }

        viewModel.records.observe(this) { records ->
            records ?: return@observe
            if (records.isEmpty()) {
                AndroidUiUtils.showSimpleAcceptDialogDefaults(this, R.string.no_data_available)
                return@observe
            } else {
                // The cast succeeds only when the emitted list is an ArrayList, and the field then
                // refers to that same instance.
                transferRecords = records as ArrayList<ItemTransferRecord>


                // This local list of pager views shadows the weeks field; populateWeekViews fills
                // it and also rebuilds the field.
                val weeks = java.util.ArrayList<View>()

                populateWeekViews(weeks)

                pagerAdapter = ViewListPagerAdapter(applicationContext, weeks)

                binding.viewPager.adapter = pagerAdapter

                // The month filter listener receives the same view list that the pager shows.
                binding.textView.setOnClickListener(MonthFilterClickListener(this, weeks))
                binding.viewPager.addOnPageChangeListener(RecordsPageChangeListener(this))

                // A fresh adapter is made for each emission and attached to the RecyclerView
                // below, so later filter calls update the one on screen.
                recordsAdapter = TransferHistoryAdapter()

                recordsAdapter.onItemClick = ShowRecordDetailAction(this)

                val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.adapter = recordsAdapter

                // The full list is shown first; filterByWeek right below clears filteredRecords
                // and narrows it to the first week.
                filteredRecords.addAll(transferRecords)
                recordsAdapter.updateItems(filteredRecords)

                // Reads the weeks field, not the local view list. It has at least one entry
                // because records is non-empty on this branch.
                filterByWeek(this.weeks[0])

                // The search watcher is attached last, after the records and the adapter are in
                // place.
                binding.searchBox.addTextChangedListener(RecordSearchWatcher(this))
            }
        }
    }

}
