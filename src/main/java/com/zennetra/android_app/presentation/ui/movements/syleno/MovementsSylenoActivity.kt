/*
 * Lists all movements in a scrolling list, with a calendar menu item that opens a date-range
 * picker. onCreate starts the load and then observes the movements LiveData. Each non-empty result
 * gets header rows inserted by MovHeader.addTitleItemInList before it goes to the adapter. A
 * separate stepper-event stream shows or hides a progress dialog, and on error it shows a sheet
 * that cannot be cancelled. The picker's positive button passes the chosen range to
 * DateSelectionListener, using a DateRangeSelected action bound to this activity.
 */
package com.zennetra.android_app.presentation.ui.movements.syleno

import app.movement.list.NewMovementAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.ui.binding.AbstractRecyclerBinding2
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.movement.MovHeader
import com.zennetra.android_app.domain.entities.newmovement.NewMovement
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.observeLiveData
import java.util.Calendar
import movement.detail.BackPressedAction
import movement.detail.DateRangeSelected
import movement.detail.DateSelectionListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment.SearchMovementsCbViewModel

/**
 * Activity que muestra todos los movimientos estilo Syleno.
 */
@SuppressLint("SuspiciousIndentation")
class MovementsSylenoActivity : BaseSessionActivity<AbstractRecyclerBinding2>(R.layout.abstract_recycler_binding2) {
    companion object {
        const val DEFAULT_FLAG = 0
    }
    private val viewModel: SearchMovementsCbViewModel by viewModel()

    /**
     * Holds the list last given to the adapter, with header rows included. It is replaced as a
     * whole on each non-empty emission.
     */
    var movements: ArrayList<NewMovement> =
        ArrayList()

    private val adapter by lazy {
        NewMovementAdapter().apply {
            // Row clicks go to MovementItemClickListener, which holds a reference to this
            // activity.
            onItemClick2 = MovementItemClickListener(this@MovementsSylenoActivity)
        }
    }

    /**
     * Lazy, so the recycler's layout manager is read only on first use. That first use is the
     * addOnScrollListener call at the end of onCreate.
     */
    private val scrollListener by lazy {
        MovementsEndlessScrollListener(
            layoutManager = binding.recyclerView.layoutManager
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)

        // The load is requested before the observer is attached. LiveData still delivers its
        // latest value once the observer becomes active.
        viewModel.loadMovimientos()
        viewModel.movementsLiveData.observe(this@MovementsSylenoActivity) { items ->
            val list = arrayListOf<NewMovement>().apply { addAll(items) }
            // An empty emission leaves the adapter showing its previous items. It still clears the
            // loading flag and passes true to setEnabled.
            if (items.isNotEmpty()) {
                movements =
                    MovHeader.addTitleItemInList(list)
                adapter.updateItems(movements)
            }
            // This runs on every emission, empty or not, so the scroll listener's loading flag
            // never stays set after a response.
            scrollListener.isLoading = false
            binding.setEnabled(items.isEmpty())
        }

        // The let block is skipped whenever consume returns null. Only Loading and Error are
        // handled specially, and any other state just hides the dialog.
        observeLiveData(viewModel.stepperEvents) { event ->
            event.consume()?.let { state ->
                when (state) {
                    is UiState2.Loading -> showDialogFragment(message = null)
                    is UiState2.Error -> {
                        dismissDialog()
                        // With kcanCancel false, the sheet cannot be dismissed by cancelling. Its
                        // only way out is the BackPressedAction bound to this activity.
                        AndroidUiUtils.showSimpleBottomSheetWithOptions(
                            context = this@MovementsSylenoActivity,
                            stringId = state.message,
                            kcanCancel = false,
                            action = BackPressedAction(this@MovementsSylenoActivity),
                        )
                    }
                    else -> dismissDialog()
                }
            }
        }

        // A lifecycle owner is required for the layout's data-bound LiveData to update the views.
        binding.lifecycleOwner = this
        binding.run {
            viewModel = this@MovementsSylenoActivity.viewModel
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
    ): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_calendar, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.calendarBtn -> {
                // Both calendars start at the current time. They are handed to DateRangeSelected.
                val startCal = Calendar.getInstance()
                val endCal = Calendar.getInstance()

                // Caps the calendar at today in UTC. The validator also disables every date after
                // this moment, so future days cannot be picked.
                val constraintsBuilder = CalendarConstraints.Builder()
                    .setEnd(MaterialDatePicker.todayInUtcMilliseconds())
                    .setValidator(DateValidatorPointBackward.before(endCal.timeInMillis))

                val builder = MaterialDatePicker.Builder.dateRangePicker().apply {
                    setTheme(2132084009)
                    setCalendarConstraints(constraintsBuilder.build())
                }

                // The picker is shown at once, tagged with its own toString. The positive-button
                // listener is attached afterwards, which works because that click can only happen
                // later.
                val picker = builder.build().also { op ->
                    op.show(supportFragmentManager, op.toString())
                }

                val action = DateRangeSelected(
                    startCal,
                    endCal,
                    this@MovementsSylenoActivity,
                )
                picker.addOnPositiveButtonClickListener(DateSelectionListener(action, 0))

                return true
            }
        }

        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    /** The view model as the date-range picker callback reads it. */
    internal val viewModelLazy: Lazy<SearchMovementsCbViewModel>
        get() = lazyOf(viewModel)
}
