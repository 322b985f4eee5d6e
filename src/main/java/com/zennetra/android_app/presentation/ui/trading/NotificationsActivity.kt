/*
 * Shows trading notifications in a paged list with pull-to-refresh. The ui state observer drives
 * the spinner, the refresh indicator and the empty view, while notifications emissions carry a
 * page number and items: page 1 replaces the adapter's rows and later pages append to them.
 * onResume starts the first load only while dataLoaded is false, and that flag is set only by an
 * Error or Empty state. Once it is set, resuming just rebinds the scroll listener. Both refresh
 * and the first load go through loadNotifications with a LoadNotificationsLauncher.
 */
package com.zennetra.android_app.presentation.ui.trading

import app.trading.adapter.NotificationAdapter
import android.os.Bundle
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.show
import app.ui.binding.ActivityNotificationTradingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading.LoadNotificationsLauncher
import app.viewmodel.trading.NotificationsViewModel

class NotificationsActivity: BaseSessionActivity<ActivityNotificationTradingBinding>(R.layout.activity_notification_trading){
    /**
     * Nothing here resets this flag, so once it is set, later resumes never reload.
     */
    private var dataLoaded = false
    val viewModel: NotificationsViewModel by viewModel()
    private val adapter by lazy {
        NotificationAdapter().also { adapter ->
            adapter.onOrderSelected = NotificationOrderDialogShower(this@NotificationsActivity)
        }
    }
    /**
     * Created lazily on first use in onCreate, from the recycler view's layout manager at that
     * moment.
     */
    private val scrollListener by lazy {
        NotificationsScrollListener(this,binding.recyclerView.layoutManager).also {
            it.baseItemCount = 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(enableUp = true)
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.refreshLayout.setOnRefreshListener {
            /** Solicitar notificaciones */
            viewModel.loadNotifications(LoadNotificationsLauncher(viewModel))
        }
        viewModel.uiStateLiveData.observe(this) { state ->
            if(state is UiState2.Loading){
                binding.isLoading = true
                binding.refreshLayout.isRefreshing = true
                binding.noNotifications.hide()
            }else if(state is UiState2.Error){
                dataLoaded = true
                binding.refreshLayout.isRefreshing = false
                binding.isLoading = false
                adapter.setShowProgress(false)
                // The empty view depends on rows already shown, so an error after some pages keeps
                // the list visible.
                if(adapter.items.size == 0) binding.noNotifications.show() else binding.noNotifications.hide()
            } else if(state is UiState2.Empty){
                dataLoaded = true
                binding.isLoading = false
                binding.refreshLayout.isRefreshing = false
                adapter.setShowProgress(false)
                if(adapter.items.size == 0) binding.noNotifications.show() else binding.noNotifications.hide()
            }
        }
        viewModel.notificationsLiveData.observe(this) {
            // Page 1 replaces the rows, and an empty page 1 shows the empty view; later pages
            // append even when empty.
            if (it.first == 1){
                if (it.second.isNotEmpty()){
                    binding.noNotifications.hide()
                    adapter.updateItems(it.second)
                }else{
                    binding.noNotifications.show()
                }
            }else{
                adapter.appendItems(it.second)
            }
            // Cleared after every page so the next scroll to the end can request more.
            scrollListener.loading = false
        }

        binding.recyclerView.let { rv ->
            rv.setHasFixedSize(true)
            rv.adapter = adapter
            rv.addOnScrollListener(scrollListener)
        }

        // Seeds errorLiveData with the value currently held by the use case's data.
        viewModel.errorLiveData.setValue(viewModel.notificationsUseCase.getData().value)
    }

    override fun onResume() {
        super.onResume()
        /** Solicitar notificaciones si no se ha hecho */
        if (!dataLoaded){
            binding.isLoading = true
            // Forces the page size to 15 and resets paging so the first request starts from the
            // first page.
            if (15 != viewModel.pageSize) viewModel.pageSize = 15
            viewModel.resetPages()
            viewModel.loadNotifications(LoadNotificationsLauncher(viewModel))
        } else{
            // Reattaches the current layout manager and reruns setup instead of loading again.
            scrollListener.apply {
                layoutManager = binding.recyclerView.layoutManager
                setup()
            }
        }
    }

    /** The screen's view model under the name the pull-to-refresh callback reads it by. */
    val presenter get() = viewModel
}
