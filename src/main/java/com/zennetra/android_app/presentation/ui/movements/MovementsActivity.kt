/*
 * Shows movements in a paged list. onCreate wires three view model LiveData streams into one
 * adapter: a full list or a filtered list replaces the items and resets the scroll listener's
 * paging state, while a next page is appended and only clears the loading flag. The scroll
 * listener calls back into this activity's adapter and view model to request more pages. Result
 * events go through stepper, which shows a loading dialog or an error sheet.
 */
package com.zennetra.android_app.presentation.ui.movements

import app.movements.MovementsAdapter
import android.os.Bundle
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showSimpleBottomSheetWithOptions
import app.ui.binding.ActivityMovementsBinding
import app.movements2.MovementsViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class MovementsActivity : BaseSessionActivity<ActivityMovementsBinding>(R.layout.activity_movements) {

    val viewModel: MovementsViewModel by viewModel()

    val adapter by lazy {
        MovementsAdapter(true).apply {
            // Each row tap goes to the handler, which holds this activity to reach its fragment
            // manager.
            onItemClick = MovementClickHandler(this@MovementsActivity)
        }
    }
    val scrollListener by lazy {
        // The layout manager is read once, when the listener is first used, and the listener keeps
        // it.
        MovementsScrollListener(this, binding.list.layoutManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)

        binding.putData(true)

        viewModel.walletProvider.observe(this) { adapter.walletProvider = it }
        // The observer is registered first, so seeding the provider from storage also reaches the
        // adapter.
        viewModel.walletProvider.value = viewModel.storage.getWalletProvider().value

        viewModel.applyDateRangeCoroutine()

        viewModel.movements.observe(this) { movements ->
            // Start paging over for the new list
            scrollListener.currentPage = 0
            scrollListener.previousTotalItemCount = 0
            scrollListener.firstLoad = true
            scrollListener.loading = false
            scrollListener.lastPageReached = false
            adapter.updateItems(movements)
            scrollListener.loading = false
            // The flag passed to putData is true only when the new list has no items; for example,
            // an empty filter result passes true.
            binding.putData(movements.isEmpty())
        }
        viewModel.filteredMovements.observe(this) { movements ->
            // Start paging over for the new list
            scrollListener.currentPage = 0
            scrollListener.previousTotalItemCount = 0
            scrollListener.firstLoad = true
            scrollListener.loading = false
            scrollListener.lastPageReached = false
            adapter.updateItems(movements)
            scrollListener.loading = false
            binding.putData(movements.isEmpty())
        }
        viewModel.nextPageMovements.observe(this) { movements ->
            adapter.appendItems(movements)
            // Clears the flag that the scroll listener's onLoadMore set when it requested this
            // page.
            scrollListener.loading = false
        }

        observeLiveData(viewModel.resultEvents, ::stepper)

        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        with(binding.list) {
            adapter = this@MovementsActivity.adapter
            setHasFixedSize(true)
            addOnScrollListener(scrollListener)
        }
        binding.submitButton.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun stepper(event: Event<UiState>) {
        // Nothing happens when consume yields null; any state other than Loading or Error just
        // closes the dialog.
        event.consume()?.also { state ->
            when (state) {
                is UiState.Loading -> showDialogFragment(null)
                is UiState.Error -> {
                    dismissDialog()
                    showSimpleBottomSheetWithOptions(state.message, cancelable = false)
                }
                else -> dismissDialog()
            }
        }
    }
}
