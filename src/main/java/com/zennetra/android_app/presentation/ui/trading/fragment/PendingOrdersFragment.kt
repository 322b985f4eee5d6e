/*
 * Shows a paged list of pending orders for one company, loaded through PendingOrdersViewModel with
 * LoadListAction. Each load sets the view model's transaction type and page. Results arrive
 * through transactionsState, and the observer either replaces or appends adapter items.
 * PendingOrdersPaginationListener reads the adapter and view model back through the getters to
 * fetch later pages. An EventBus event resets the listener's paging fields and reloads from page
 * 1. A failed or empty load sets loadFailed, so a recreated view reattaches the listener instead
 * of reloading.
 */
package com.zennetra.android_app.presentation.ui.trading.fragment

import app.trading.adapter.TransactionAdapter2 as TransactionAdapter
import android.os.Bundle
import android.view.View
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.trading.AllOrdersActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.showAcceptDialog
import app.ui.binding.PositionListBinding
import app.finance.OrderTypeTradeChangeEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading.LoadListAction
import app.viewmodel.trading.PendingOrdersViewModel

class PendingOrdersFragment(): BaseFragment<PositionListBinding>(R.layout.fragment_pending_orders) {
    private val viewModel: PendingOrdersViewModel by viewModel()
    /**
     * Holds the first component of the last applied result, so a later result carrying the same
     * value is not appended twice.
     */
    private var currentStatus: Int = 1
    var companyId:String = ""
    /**
     * Set on an error or empty state and never cleared here, so once set, every later view
     * creation skips the initial load.
     */
    private var loadFailed:Boolean = false

    /**
     * The same adapter instance lives as long as the fragment, across view recreations, and its
     * click handler captures this fragment.
     */
    private val adapter : TransactionAdapter by lazy {
        TransactionAdapter().apply {
            onTransactionClick = PendingOrderNavigationHandler(this@PendingOrdersFragment)
        }
    }

    private val scrollListener: PendingOrdersPaginationListener by lazy {
        // Built on first access with whatever layout manager the list has at that moment.
        // onViewCreated reassigns it so it follows the current view.
        PendingOrdersPaginationListener(this@PendingOrdersFragment, binding.list.layoutManager).apply {
            visibleThreshold = 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole lifetime rather than the view's, and paired with the
        // unregister in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    override fun onDestroy(){
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @org.greenrobot.eventbus.Subscribe
    fun onOrderTypeTradeChangeEvent(event: OrderTypeTradeChangeEvent){
        // start paging over from the beginning
        scrollListener.apply {
            // Clears every paging field so the listener measures the next scroll against an empty
            // list starting at page 0.
            currentPage = 0
            previousTotalItemCount = 0
            awaitingNewItems = true
            isFetching = false
            isLastPage = false
        }
        // reload the list (type 15) from the first page
        if (15 != viewModel.transactionType) {
            viewModel.transactionType = 15
        }
        viewModel.page = 1
        viewModel.execute(LoadListAction(viewModel, companyId))
    }

    override fun onResume()
    {
        // The cast requires the host activity to be AllOrdersActivity; the title is set again on
        // every resume.
        super.onResume()
        (requireActivity() as AllOrdersActivity).binding.setText(getString(R.string.trading_detail_actividad))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        if(!loadFailed) {
            // Points the listener at this view's layout manager before loading. The loading dialog
            // is shown at once instead of waiting for the Loading state.
            scrollListener.layoutManager = binding.list.layoutManager
            showChildDialog(null)
            // reload the list (type 15) from the first page
            if (15 != viewModel.transactionType) {
                viewModel.transactionType = 15
            }
            viewModel.page = 1
            viewModel.execute(LoadListAction(viewModel, companyId))
        } else {
            // After a failed or empty load the list is not fetched again; only the listener is
            // rebound and set up.
            scrollListener.layoutManager = binding.list.layoutManager
            scrollListener.setup()
        }
    }

    override fun setupViews() {
        requireActivity().intent.extras?.let {
            // Without extras, companyId keeps its current value; a missing key falls back to an
            // empty string.
            companyId = it.getString("com.zennetra.android_app.COMPANY_ID") ?: ""
        }

        viewModel.pageState.observe(viewLifecycleOwner){
            // invalidateAll requests a rebind so the layout picks up the new page state.
            binding.position = it
            binding.invalidateAll()
        }

        viewModel.transactionsState.observe(viewLifecycleOwner){ result ->
            if(result.third.isNotEmpty()) {
                dismissDialog()
                if(result.first == 1){
                    adapter.updateItems(result.third)
                    currentStatus = 1
                } else {
                    if(currentStatus != result.first){
                        adapter.appendItems(result.third)
                        currentStatus = result.first
                    }
                }
            }
            // Cleared on every emission, including empty ones, so the listener can request the
            // next page.
            scrollListener.isFetching = false
        }
        binding.list.apply{
            this.setHasFixedSize(true)
            this.adapter = this@PendingOrdersFragment.adapter
            this.addOnScrollListener(scrollListener)
        }

        viewModel.uiState.observe(viewLifecycleOwner){
            when (it) {
                is UiState.Loading -> showChildDialog(null)
                is UiState.Error -> {
                    // Error and Empty both mark the load failed, close the dialog and stop the
                    // adapter's loading indicator. Only Error shows an alert, whose OK action is
                    // PendingOrdersBackHandler.
                    loadFailed = true
                    dismissDialog()
                    showAcceptDialog(
                        it.message,
                        SimpleAlertDialog.AlertType.ERROR,
                        onOkClick = PendingOrdersBackHandler(this)
                    )
                    adapter.setLoading(false)
                }
                is UiState.Empty -> {
                    loadFailed = true
                    dismissDialog()
                    adapter.setLoading(false)
                }

                else -> {}
            }
        }
    }

    /** The list adapter and view model, read by the pagination listener. */
    fun getPendingAdapter() = adapter

    fun getPendingOrdersViewModel() = viewModel
}
