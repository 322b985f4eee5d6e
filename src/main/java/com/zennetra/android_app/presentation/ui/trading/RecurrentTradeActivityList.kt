/*
 * Lists the user's recurrent trade orders page by page and lets a row be cancelled by swiping or
 * removed after its detail screen reports a deletion. onCreate reads the flag from the intent,
 * registers with EventBus, wires observers for paging progress, page results, a loading dialog and
 * cancellation results, then launches the first page load. binding.progress holds the count of
 * remaining orders; it is set from the first page and decremented on each removal, and it is
 * checked when a detail screen returns. hasNextPage, the shared row position and the scroll
 * listener's loading flag tie the paging and removal paths together.
 */
package com.zennetra.android_app.presentation.ui.trading

import app.trading.chart.RecurrentDeleteAction
import app.trading.chart.RecurrentItemRefresher
import app.trading.chart.RecurrentRowRefresher
import app.trading.adapter.RecurrentTradingAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import app.ui.binding.AbstractLottieListBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.SwipeActionAttacher
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.show
import app.finance.RecurrentTradeEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading.RecurrentTradeViewModel
import app.viewmodel.trading.RecurrentTransactionsPageCoroutine

class RecurrentTradeActivityList :
    BaseSessionActivity<AbstractLottieListBinding>(R.layout.activity_recurrent_trade_list) {

    val viewModel by viewModel<RecurrentTradeViewModel>()

    /**
     * This flag is read from the intent in onCreate before the adapter is first created, so the
     * adapter receives the flag's real value. Touching adapter before that point would lock in
     * false.
     */
    private var isWb: Boolean = false
    private var hasNextPage = false
    /**
     * This starts at 0 and is exposed as selectedPosition. Both the EventBus handler and external
     * callers use this single slot.
     */
    private var removedPosition: Int = DEFAULT_REQUEST_CODE

    /** The tapped row, removed from the list when its detail reports a deletion. */
    var selectedPosition: Int
        get() = removedPosition
        set(value) { removedPosition = value }

    val hasMorePages: Boolean
        get() = hasNextPage

    /**
     * Built on first use when it is added as a scroll listener. Its loading flag is cleared after
     * every page result.
     */
    private val recurrentTradeScrollListener by lazy {
        RecurrentTradeScrollListener(
            this,
            binding.itemList.layoutManager
        )
    }

    val adapter by lazy {
        RecurrentTradingAdapter(true, isWb).apply {
            onItemClick = RecurrentTradeItemOpener(this@RecurrentTradeActivityList)
        }
    }

    // Leaves the screen once no recurrent orders remain
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The screen is closed only when the detail screen returned RESULT_OK and the order
            // count has reached 0. The caller then receives hasRecurrent=false.
            it.takeIf { result ->
                result.resultCode == Activity.RESULT_OK
            }?.takeIf {
                binding.progress == 0
            }?.let {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("hasRecurrent", false)
                )
                onBackPressed()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)

        // This registration pairs with the unregister call in onDestroy and enables
        // onRecurrentTradeEvent.
        EventBus.getDefault().register(this)

        isWb =
            intent.getBooleanExtra("com.zennetra.android_app.EXTRA_DATA_IS_WB", false)

        viewModel.messageEvent.observe(this) { event ->
            when (event) {
                is UiState2.Loading -> {
                    adapter.setShowProgress(true)
                }

                is UiState2.Error -> {
                    binding.progressBar.hide()
                    adapter.setShowProgress(false)
                    AndroidUiUtils.showAlertDialogDefaults(
                        this, event.message, SimpleAlertDialog.AlertType2.ERROR
                    )
                }

                is UiState2.Empty -> {
                    binding.progressBar.hide()
                    adapter.setShowProgress(false)
                }
                else -> {}
            }
        }

        // result.first is the page number, the has-next flag and the page's items, and
        // result.second is the total count. For example, page 1 with 5 items and a count of 12
        // sets progress to 12 and replaces the list, while page 2 appends. An empty page leaves
        // hasNextPage and the rows untouched.
        viewModel.transactionsResult.observe(this) { result ->
            if (result.first.third.isNotEmpty()) {
                hasNextPage = result.first.second
                val currentPage = result.first.first.toInt()
                val transactions = result.first.third
                if (currentPage == 1) {
                    binding.progress = result.second.toInt()
                    binding.invalidateAll()
                    adapter.updateItems(transactions)
                } else {
                    adapter.appendItems(transactions)
                }
            }
            // The flag is cleared even for empty pages so the scroll listener can request again.
            recurrentTradeScrollListener.loading = false
        }

        binding.apply {
            itemList.adapter = adapter
        }

        viewModel.apply {
            // The page is advanced before the first load so the coroutine fetches the next page
            // number held by the view model.
            currentPage++
            viewModelScope.launch {
                RecurrentTransactionsPageCoroutine(viewModel = this@apply)()
            }
        }
        binding.progressBar.show()

        viewModel.loadingState.observe(this) { state ->
            when (state) {
                is UiState2.Loading -> {
                    showDialogFragment(null)
                }

                is UiState2.Error -> {
                    dismissDialog()
                    AndroidUiUtils.showAlertDialogDefaults(
                        this, state.message, SimpleAlertDialog.AlertType2.ERROR
                    )
                }

                is UiState2.Empty -> {
                    dismissDialog()
                }
                else -> {}
            }
        }

        // The pair holds a row position and a success flag. Only a successful cancellation shows
        // the confirmation, decrements the count and removes that row.
        viewModel.pageCountResult.observe(this) { result ->
            result?.takeIf { pair: Pair<Int, Boolean> ->
                pair.second
            }?.let {
                AndroidUiUtils.showAlertDialogDefaults(
                    this,
                    getString(R.string.trading_recurren_canceled_order),
                    SimpleAlertDialog.AlertType2.SUCCESS
                )
                val removedItemPosition = it.first
                binding.progress -= 1
                adapter.removeItem(removedItemPosition)
            }
        }

        binding.itemList.apply {
            setHasFixedSize(true)
            adapter = this@RecurrentTradeActivityList.adapter
            // A swipe on a row with an item opens a bottom sheet with three callbacks for that
            // position and trade. A position without an item does nothing.
            SwipeActionAttacher.attachSwipeActions(this) { position ->
                this@RecurrentTradeActivityList.adapter.getItem(position)?.let { trade ->
                    val title =
                        trade.company?.symbol
                    val message = getString(R.string.order_recurring_delete_message)
                    val deleteLabel = getString(R.string.bt_delete_eliminar)
                    AndroidUiUtils.showMultipleOptionBottomSheetDefaults(
                        context = this@RecurrentTradeActivityList,
                        message = "¿Quieres eliminar tu orden recurrente?",
                        error = RecurrentDeleteAction(
                            this@RecurrentTradeActivityList,
                            position,
                            trade
                        ),
                        success = RecurrentItemRefresher(this@RecurrentTradeActivityList, position),
                        warning = RecurrentRowRefresher(this@RecurrentTradeActivityList, position)
                    )
                }
            }
            addOnScrollListener(recurrentTradeScrollListener)
        }
    }

    /**
     * This removes the row stored in removedPosition and decrements the count. The event's own
     * contents are not read, so the position must be set before the event arrives.
     */
    @Subscribe
    fun onRecurrentTradeEvent(event: RecurrentTradeEvent) {
        removedPosition.also {
            binding.progress -= 1
            adapter.removeItem(removedPosition)
        }
    }

    override fun onDestroy() {
        // Unregistering here stops EventBus from delivering events to an activity that is being
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {

        /**
         * This is the initial row position, which points at the first row until a position is set.
         */
        private const val DEFAULT_REQUEST_CODE: Int = 0
    }
}
