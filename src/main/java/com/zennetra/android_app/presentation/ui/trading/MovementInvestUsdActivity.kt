/*
 * Shows a paged list of USD investment movements for a date window that starts as the last month.
 * In onCreate the list gets its adapter and a load-more scroll listener, the view model's load
 * state drives a progress dialog or an error sheet, and each movements emission gets title rows
 * from MovHeader before it reaches the adapter. updateDates asks the view model for the period and
 * rewrites the subtitle; it runs once at start and again on each tap of the close-date view. The
 * options menu opens a date range picker capped at today, and a confirmed range goes to a
 * DateSelectionListener wrapping DateRangeSelectionHandler.
 */
package com.zennetra.android_app.presentation.ui.trading

import app.trading.adapter.MovInvestUsdAdapter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.RangeDateSelector
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.movement.MovHeader
import com.zennetra.android_app.domain.entities.trading.MovInvestUsdData
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.formatDisplay
import com.zennetra.android_app.utils.formatServer
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.showSimpleBottomSheetWithOptions
import app.ui.binding.RecyclerListBinding9
import app.trading.chart.DateRangeSelectionHandler
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel
import movement.detail.DateSelectionListener
import app.viewmodel.trading.MovementInvestUsdViewModel

class MovementInvestUsdActivity : BaseSessionActivity<RecyclerListBinding9>(R.layout.activity_movement_invest_usd) {
    private val viewModel: MovementInvestUsdViewModel by viewModel()
    /**
     * Last list handed to the adapter, with title rows included; each non-empty emission replaces
     * it whole.
     */
    private var items = arrayListOf<MovInvestUsdData>()
    private val adapter by lazy {
        MovInvestUsdAdapter().also { adapter ->
            adapter.onItemClick3 = fun(documentSelected: MovInvestUsdData) {}
        }
    }
    /**
     * Built lazily, so it reads the list's layout manager on first use in onCreate, after the
     * binding exists.
     */
    private val loadMoreListener by lazy {
        LoadMoreScrollListener(binding.list.layoutManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(enableUp = true)
        binding.lifecycleOwner = this

        binding.list.let { rv ->
            rv.adapter = adapter
            rv.setHasFixedSize(true)
            rv.addOnScrollListener(loadMoreListener)
        }
        observeLiveData(viewModel.loadState, ::stepper)
        // Copies the emission before adding titles; an empty emission leaves the adapter's old
        // rows in place and only shows the empty view.
        viewModel.movements.observe(this){
            val itemsBase = ArrayList<MovInvestUsdData>()
            itemsBase.addAll(it)
            if (itemsBase.isNotEmpty()){
                items = MovHeader.addTitleItemInListMovPortfolio(itemsBase)
                adapter.updateItems(items)
            }
            // Cleared on every emission, empty or not, so further scrolling can ask for the next
            // page.
            loadMoreListener.loading = false
            binding.isVisible = itemsBase.isEmpty()
        }
        binding.closeDateView.setDebouncedClickListener {
            updateDates()
        }
        updateDates()
    }

    private fun stepper(event: Event<UiState2>) {
        // Each event acts once: an already consumed event yields null and is ignored, so
        // re-observing does not reopen the dialog or the error sheet.
        val state = event.consume() ?: return
        when(state){
            is UiState2.Loading -> showDialogFragment(null)
            is UiState2.Error -> {
                dismissDialog()
                showSimpleBottomSheetWithOptions(this,state.message)
            }
            else-> dismissDialog()
        }
    }

    private fun updateDates(){
        /** Start/End: ahora y hace 1 mes */
        val endDate = Calendar.getInstance().time
        // Calendar.add clamps the day, so from 31 March the start becomes the last day of
        // February.
        val startDate = Calendar.getInstance().also {
            it.add(Calendar.MONTH, -1)
        }.time

        /** Consultar este periodo */
        binding.dateContent.visibility = View.INVISIBLE
        // Dates go to the view model in server format, while the subtitle below uses display
        // format.
        viewModel.applyNewMovements(startDate.formatServer() ,
            endDate.formatServer()
        )
        /** Actualizar subtitulo */
        binding.subtitleText.text = "Fecha: ${startDate.formatDisplay()} - ${endDate.formatDisplay()}"
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_consultar, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.consultar -> {
                val start: Calendar = Calendar.getInstance()
                val end = Calendar.getInstance()
                val constraintsBuilderRange = CalendarConstraints.Builder()
                // setEnd stops the calendar's month range at today, and the validator disables any
                // day after the current moment.
                val todayUtc: Long = MaterialDatePicker.todayInUtcMilliseconds()
                val validator = DateValidatorPointBackward.before(end.timeInMillis)
                constraintsBuilderRange.setEnd(todayUtc)
                constraintsBuilderRange.setValidator(validator)
                val datePicker = MaterialDatePicker.Builder.dateRangePicker()
                    .setTheme(R.style.themeOverlay_materialCalendarFulscreen)
                    .setCalendarConstraints(constraintsBuilderRange.build())
                    .build()
                // The listener is added after show, which still works because the positive button
                // can only be clicked later.
                datePicker.show(supportFragmentManager, datePicker.toString())
                datePicker.addOnPositiveButtonClickListener(
                    DateSelectionListener(
                        DateRangeSelectionHandler(start, end, this@MovementInvestUsdActivity),
                        1
                    )
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
