/*
 * Shows a list of orders and closes itself with a result once the list empties after a change made
 * on a screen it launched. The orders come either from one symbol passed in the launch intent or
 * from a general paged load. onCreate chooses the load from the isFromCompany extra, then observes
 * two view-model streams. The loading state drives a progress dialog and an error alert, and the
 * page state feeds the adapter and the tab index. An EventBus subscription, registered in onCreate
 * and unregistered in onDestroy, reruns the same load on each order type change event.
 */
package com.zennetra.android_app.presentation.ui.trading

import app.trading.adapter.TradingOrdersAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.UiState2
import app.ui.binding.RecyclerTextBinding2
import app.finance.OrderTypeTradeChangeEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading.PendingOrdersViewModel

class PendingOrdersListActivity : BaseSessionActivity<RecyclerTextBinding2>(R.layout.activity_pending_orders_list) {
    private val viewModel: PendingOrdersViewModel by viewModel()
    /**
     * Set only from the result of a screen started through activityResultLauncher; while true, an
     * empty page makes this screen finish with a result.
     */
    private var orderUpdated = false

    object Starter {
        /**
         * Both branches put the same two extras; with a launcher the caller gets this screen's
         * result back, otherwise it is started without one.
         */
        @JvmStatic fun start(context: FragmentActivity, isFromCompany: Boolean, symbol: String?, activityResultLauncher: ActivityResultLauncher<Intent>?) {
            if (activityResultLauncher != null) {
                val intent = Intent(context, PendingOrdersListActivity::class.java)
                intent.putExtra("isFromCompany", isFromCompany)
                intent.putExtra("symbol", symbol)
                activityResultLauncher.launch(intent)
            } else {
                val intent = Intent(context, PendingOrdersListActivity::class.java)
                intent.putExtra("isFromCompany", isFromCompany)
                intent.putExtra("symbol", symbol)
                context.startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * Tab index used when a page comes back with no orders.
         */
        const val DEFAULT_INT = 0

        /** Opens the list; see [Starter.start]. */
        fun start(context: FragmentActivity, isFromCompany: Boolean, symbol: String?, activityResultLauncher: ActivityResultLauncher<Intent>?) =
            Starter.start(context, isFromCompany, symbol, activityResultLauncher)
    }

    /**
     * Lazy so the intent is read on first use, after the activity has been created with it.
     */
    private val isFromCompany by lazy {
        intent.getBooleanExtra("isFromCompany", false)
    }

    /**
     * Registered as a property so it exists before the activity starts; any result other than
     * RESULT_OK sets orderUpdated back to false.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            orderUpdated = it.resultCode == Activity.RESULT_OK
        }

    private lateinit var pendingAdapter: TradingOrdersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(showBackButton = true)
        EventBus.getDefault().register(this)

        pendingAdapter = TradingOrdersAdapter(isFromCompany).apply {
            onItemClick = PendingOrdersListOpenDetail(this@PendingOrdersListActivity)
        }

        if (isFromCompany) {
            // If no symbol was put, getStringExtra gives null and toString() passes the text
            // "null".
            viewModel.loadCompanyOrders(intent.getStringExtra("symbol").toString())
        } else {
            // Runs in the view model's scope rather than the activity's lifecycle.
            viewModel.viewModelScope.launch { viewModel.loadPendingOrdersPage() }
        }

        viewModel.loadingState.observe(this@PendingOrdersListActivity) {
            when (it) {
                is UiState2.Loading -> showDialogFragment(null)
                is UiState2.Empty -> {
                    dismissDialog()
                }
                is UiState2.Error -> {
                    dismissDialog()
                    AndroidUiUtils.showAlertDialogDefaults(
                        this@PendingOrdersListActivity,
                        it.message,
                        type = SimpleAlertDialog.AlertType2.ERROR,
                        onDialogPress = PendingOrdersListClose(this@PendingOrdersListActivity))
                }
                else -> {}
            }
        }

        viewModel.ordersPageState.observe(this@PendingOrdersListActivity) {
            // The order list is the third component of page; for example, an empty list sets
            // selectedIndex to 0 and clears the adapter.
            val (page, tabPos) = it
            val isOrders = page.third.isNotEmpty()
            if (isOrders) {
                binding.selectedIndex = tabPos
                binding.invalidateAll()
                pendingAdapter.updateItems(page.third)
            } else {
                binding.selectedIndex = DEFAULT_INT
                binding.invalidateAll()
                pendingAdapter.clearItems()

                // Leave once the last order is gone after a change made on a launched screen
                if (orderUpdated) {
                    // Tells the caller no orders remain before leaving.
                    setResult(Activity.RESULT_OK, Intent().putExtra("hasOrders", false))
                    onBackPressed()
                }
            }
        }
        binding.recyclerView.adapter = pendingAdapter
    }

    override fun onDestroy() {
        // Unregistered before super so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The event's contents are ignored; it only repeats the load chosen in onCreate.
     */
    @Subscribe
    @Suppress("UNUSED_PARAMETER")
    fun onOrderTypeTradeChangeEvent(event: OrderTypeTradeChangeEvent) {
        if (isFromCompany) {
            viewModel.loadCompanyOrders(intent.getStringExtra("symbol").toString())
        } else {
            viewModel.viewModelScope.launch { viewModel.loadPendingOrdersPage() }
        }
    }
}
