/*
 * Shows notifications as a paged, pull-to-refresh list with an onboarding block and an empty
 * state. The view model is resolved lazily through Koin and stored in this fragment's own
 * ViewModelStore. Its live data drive the loading, empty and error views, while
 * notificationsLiveData pairs a page number with items: page 1 replaces the list and later pages
 * append. NotificationsEndlessScrollListener requests later pages and is cleared when each one
 * arrives. An EventBus subscription, active from onCreate to onDestroy, refreshes the view model
 * on onboarding status updates.
 */
package com.zennetra.android_app.presentation.ui.inside.notifications

import app.trading.adapter.NotificationAdapter
import android.os.Bundle
import android.view.View
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.show
import app.ui.binding.RefreshableListBinding
import events.OnBoardingStatusUpdatedEvent
import app.ui.listeners.ClickDispatcher
import app.ui.AcceptButtonController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.finance.RefreshEvent
import app.viewmodel.trading.LoadNotificationsLauncher
import app.viewmodel.trading.NotificationsViewModel

class NotificationsFragment: BaseFragment<RefreshableListBinding>(
    R.layout.layout_refreshable_list
) {

    /**
     * This is set once an Error or Empty state arrives. It lives on the fragment instance, so
     * after the view is recreated, onViewCreated skips the initial load and only re-attaches the
     * scroll listener.
     */
    private var hasLoaded = false

    val viewModel by lazy(LazyThreadSafetyMode.NONE, NotificationsViewModelFactory(this, NotificationsFragmentProvider(this)))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onOnBoardingStatusUpdatedEvent(event: OnBoardingStatusUpdatedEvent) {
        viewModel.refresh()
    }

    private val onboardingPresenter by lazy {
        AcceptButtonController(binding.onboardingBlock)
    }

    public override fun setupViews() {

        // This is observed with the fragment as owner, not the view lifecycle; the last step of
        // setupViews seeds it with the use case's current state.
        viewModel.errorLiveData.observe(this) { binding.setErrorMessage(it) }
        viewModel.emptyLiveData.observe(viewLifecycleOwner) { isEmpty ->
            val onboardingDone = viewModel.paginationUseCase.stateLiveData().value?.first ?: false
            if (!onboardingDone) {
                binding.isEmpty = isEmpty
                onboardingPresenter.setAcceptEnabled(isEmpty)
            }
        }
        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary)
        // Pull-to-refresh resets state through refresh and then requests notifications again.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
            viewModel.loadNotifications(LoadNotificationsLauncher(viewModel))
        }
        viewModel.uiStateLiveData.observe(this) {
            if (it is UiState.Loading) {
                binding.isLoading = true
                binding.swipeRefresh.isRefreshing = true
                binding.noNotifications.hide()
            } else if (it is UiState.Error) {
                hasLoaded = true
                binding.swipeRefresh.isRefreshing = false
                binding.isLoading = false
                adapter.showProgress = false
                if (adapter.items.size == 0) {
                    binding.noNotifications.show()
                } else {
                    binding.noNotifications.hide()
                }
            } else if (it is UiState.Empty){
                hasLoaded = true
                binding.isLoading = false
                binding.swipeRefresh.isRefreshing = false
                adapter.showProgress = false
                if (adapter.items.size == 0) {
                    binding.noNotifications.show()
                } else {
                    binding.noNotifications.hide()
                }
            }
        }
        viewModel.notificationsLiveData.observe(viewLifecycleOwner) { pair ->
            val page = pair.first
            val state = pair.second

            // Page 1 replaces the list, or shows the empty view when no items came; later pages
            // append, and an empty later page changes nothing.
            if (page == 1) {
                if (state.isNotEmpty()) {
                    binding.noNotifications.hide()
                    adapter.updateItems(state)
                } else {
                    binding.noNotifications.show()
                }
            } else {
                adapter.appendItems(state)
            }
            // Clearing the flag lets the scroll listener request the next page.
            scrollListener.loading = false
        }
        binding.recyclerView.run {
            setHasFixedSize(true)
            adapter = this@NotificationsFragment.adapter
            addOnScrollListener(scrollListener)
        }
        binding.iconView.setOnClickListener(ClickDispatcher(7, this))
        viewModel.errorLiveData.value = viewModel.notificationsUseCase.stateLiveData().value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val firstFlag = viewModel.paginationUseCase.stateLiveData().value
        // A null state counts as not done, so the onboarding block is bound.
        if (!(firstFlag?.first ?: false)) {
            onboardingPresenter.bind(binding.onboardingBlock)
        }
        // On a first visit the page size is forced to 15, the state is reset, and page one is
        // loaded. Later views keep the loaded items and only point the listener at the new layout
        // manager.
        if (!hasLoaded) {
            binding.isLoading = true
            if (PAGE_SIZE != viewModel.pageSize) {
                viewModel.pageSize = PAGE_SIZE
            }
            viewModel.refresh()
            viewModel.loadNotifications(LoadNotificationsLauncher(viewModel))
        } else {
            scrollListener.layoutManager = binding.recyclerView.layoutManager
            scrollListener.setup()
        }
        EventBus.getDefault().post(RefreshEvent())
    }

    val adapter by lazy {
        NotificationAdapter().apply {
            onOrderSelected = NotificationOrderTradingOpener(this@NotificationsFragment)
        }
    }

    /**
     * This is built from the recycler view's layout manager at first access, so it must not be
     * touched before the binding exists.
     */
    private val scrollListener by lazy {
        NotificationsEndlessScrollListener(this, binding.recyclerView.layoutManager).apply {
            baseItemCount = 1
        }
    }

    companion object {
        private const val PAGE_SIZE = 15
    }

}
