/*
 * Shows a discover screen: once the view exists, it asks the view model for discover categories
 * and onboarding state, then renders the returned info as an abbreviated trade count and four
 * horizontal lists, made from two halves each of the equity and ETF categories. Observers set up
 * in setupViews react to onboarding steps with blocking dialogs and an EventBus post, and turn
 * view model errors into alert dialogs. A network callback registered in onViewCreated and
 * unregistered in onDestroyView re-runs checkNetworkState, which shows or clears the shared
 * offline dialog. The host activity must implement ActivityCallback, which receives the crypto
 * banner click.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.discover

import app.discover2.PopularCompaniesLauncher
import discover.DiscoverCategoryAdapter
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.DiscoverCategory
import com.zennetra.android_app.domain.entities.trading.DiscoverCategoryInfo
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.general.ErrorOnBoardingStepDialog
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.ui.inside.newHome.discover.DialogFragment.SearchDiscoverBottonSheet
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.observeLiveDataNonNull
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.showAcceptDialog
import app.ui.WifiOffDialogManager
import app.ui.binding.DiscoverDetailBinding as DiscoverItemBinding
import dialogs.DialogHolder
import app.finance.PositionHolder
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.crypto.TradingStatsViewModel
import app.viewmodel.trading.SearchCompaniesViewModel
import java.text.DecimalFormat
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

class NewDiscoverFragment : BaseFragment<DiscoverItemBinding>(R.layout.fragment_new_discover) {
    /**
     * Set in onAttach from the host context; it stays null only if attachment has not happened
     * yet, so banner clicks before then do nothing.
     */
    private var callback: ActivityCallback? = null
    /**
     * Holds the latest onboarding status from the view model; it is DEFAULT_VALUE until the first
     * emission.
     */
    private var onBoardingStatus: Int = DEFAULT_VALUE

    private val viewModel: SearchCompaniesViewModel by viewModel()
    private val tradingStatsViewModel by viewModel<TradingStatsViewModel>()

    /**
     * Avatar height measured in onPause; zero means nothing was saved, and onResume then leaves
     * the layout alone.
     */
    private var savedHeight: Int = 0

    /**
     * The four adapters are created lazily, once per fragment instance, so every call to
     * setupRecyclerView reuses the same adapter objects; each one gets its own launcher bound to
     * this fragment.
     */
    private val firstAdapter: DiscoverCategoryAdapter by lazy {
        DiscoverCategoryAdapter(PopularCompaniesLauncher(this))
    }
    private val secondAdapter: DiscoverCategoryAdapter by lazy {
        DiscoverCategoryAdapter(PopularCompaniesLauncher(this))
    }
    private val thirdAdapter: DiscoverCategoryAdapter by lazy {
        DiscoverCategoryAdapter(PopularCompaniesLauncher(this))
    }
    private val fourthAdapter: DiscoverCategoryAdapter by lazy {
        DiscoverCategoryAdapter(PopularCompaniesLauncher(this))
    }

    /**
     * Obtained in onViewCreated and kept so that onDestroyView unregisters the callback from the
     * same manager it was registered with.
     */
    private var connectivityManager: ConnectivityManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast throws when the host does not implement ActivityCallback; the catch
            // rethrows it with a message that names the context.
            callback = context as ActivityCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ActivityCallback")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback reference is kept after unregistering, so it is registered again when the
        // view is recreated.
        networkCallback?.let { callback ->
            try {
                connectivityManager?.unregisterNetworkCallback(callback)
            } catch (e: Exception) {
                // Failures while unregistering, such as a callback that was never registered, are
                // only printed and do not stop view teardown.
                print("error: ${e.message}")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        savedHeight = binding.avatarImage.measuredHeight
    }

    override fun onResume() {
        super.onResume()
        // Restores the height only after a pause has recorded a non-zero measurement; the first
        // resume finds zero and keeps the height from the layout.
        if (savedHeight != DEFAULT_VALUE) {
            binding.avatarImage.layoutParams.height = savedHeight
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The load is requested before the observer is attached; setupRecyclerView runs for each
        // non-null DiscoverCategoryInfo the live data delivers.
        viewModel.loadDiscoverCategories()
        binding.viewModel = viewModel
        observeLiveDataNonNull(viewModel.discoverInfo, ::setupRecyclerView)
        viewModel.loadOnBoardingHome()
        // Checking once here shows the offline dialog at once; the callback below only reacts to
        // later network changes.
        checkNetworkState()
        connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (networkCallback != null && connectivityManager != null) {
            try {
                // The callback is re-posted to the UI thread by its own methods, so registering it
                // here needs no handler.
                connectivityManager?.registerDefaultNetworkCallback(networkCallback!!)
            } catch (e: Exception) {
                print("error: ${e.message}")
            }
        }
    }

    override fun setupViews() {
        binding.viewModel = viewModel
        // The label is seeded with the current profile value before observing, so the title is
        // bound at once rather than after the next change.
        viewModel.filterLabel
            .apply { value = viewModel.userRepo.profile.value }
            .observe(this) { binding.title = it }

        // The header starts expanded and is collapsed by setupRecyclerView once discover data
        // arrives.
        binding.expanded = true

        binding.btnsearchBoxSeeker.setDebouncedClickListener {
            val bottomSheet = SearchDiscoverBottonSheet()
            bottomSheet.show(requireActivity().supportFragmentManager, SearchDiscoverBottonSheet::class.java.name)
        }

        binding.imageDiscoverTop.setDebouncedClickListener {
            val intent = Intent(requireContext(), DiscoverTopActivity::class.java)
            startActivity(intent)
        }

        // Whether the crypto banner is enabled; the result is not used
        binding.viewModel?.let {
            it.settingsUseCase.repository.getAreCardDownloadsEnabled()?.value ?: true
        }!!

        binding.cardViewCryptoBanner.setDebouncedClickListener {
            callback?.onCryptoBannerClick()
        }

        viewModel.onBoardingStep.observe(this) {
            onBoardingStatus = it
            // For these two statuses, any dialog tracked in DialogHolder is dismissed and replaced
            // by the onboarding error dialog, so at most one such dialog is tracked at a time.
            if (onBoardingStatus == OnBoardingStatusSyleno.ClabeNotGenerate.status || onBoardingStatus == OnBoardingStatusSyleno.UserBlocked.status) {
                val fm: FragmentManager? = requireActivity().supportFragmentManager
                DialogHolder.currentDialog?.dismissAllowingStateLoss()
                DialogHolder.currentDialog = null
                if (fm != null) {
                    try {
                        val dialog = ErrorOnBoardingStepDialog()
                        dialog.show(fm, "progress_dimension_dialog")
                        DialogHolder.currentDialog = dialog
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            if (onBoardingStatus == OnBoardingStatusSyleno.CbRejected.status) {
                // A rejected status opens a support dialog whose continue action opens the public
                // chat.
                val dialog = ErrorSupportDialog.newInstance(
                    getString(R.string.newOnboardingRejectTxt),
                    true
                )
                dialog.onContinueAction =  {
                    dialog.openPublicChat()
                }
                dialog.show(childFragmentManager, "errorSupportDialog")
            }
            // Every status, including ones that show no dialog, is posted on the EventBus wrapped
            // in PositionHolder.
            EventBus.getDefault().post(PositionHolder(onBoardingStatus))
            OnBoardingStatusSyleno.DepositStep.status
        }

        // Loading shows a child progress dialog, Empty dismisses it, and Error dismisses it before
        // showing the message as an error alert.
        tradingStatsViewModel.getState.observe(this) { state ->
            when (state) {
                is UiState.Loading -> {
                    showChildDialog(null)
                }
                is UiState.Empty -> dismissDialog()
                is UiState.Error -> {
                    dismissDialog()
                    showAcceptDialog(state.message, SimpleAlertDialog.AlertType.ERROR)
                }
                else -> Unit
            }
        }

        // For this view model only errors reach the user; Loading and Empty do nothing.
        viewModel.getState.observe(this) { state ->
            when (state) {
                is UiState.Loading -> {
                }
                is UiState.Empty -> {
                }
                is UiState.Error -> {
                    showAcceptDialog(state.message, SimpleAlertDialog.AlertType.ERROR)
                }
                else -> Unit
            }
        }
    }

    private fun setupRecyclerView(discoverCategoryInfo: DiscoverCategoryInfo) {
        // The subtitle binds the image of the first announcement, or null when there are none.
        binding.subtitle = discoverCategoryInfo.announcements?.getOrNull(0)?.payload?.image
        binding.expanded = false
        binding.discover = discoverCategoryInfo.discover
        // Abbreviates the trade count with a magnitude suffix, e.g. 1.5k or 2.0M
        val tradesText = discoverCategoryInfo.discover?.let { discover ->
            val suffixes = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
            // Worked cases: 1500 trades gives magnitude 3 and base 1, so 1.5k and the action text
            // +1.5k; 999960 gives 999.96 at base 1, which reaches 999.95 and moves to base 2, so
            // 1.0M; 850 has magnitude 2 and falls to the plain branch as 850.
            val count = discover.trades.toLong()
            val value = count.toDouble()
            val magnitude = floor(log10(value)).toInt()
            var base = magnitude / 3
            // Bumping the base keeps values that would round up to 1000.0 from showing as 1000.0k.
            if (value / 10.0.pow(base * 3) >= 999.95) base++
            if (magnitude >= 3 && base < suffixes.size) {
                DecimalFormat("#0.0").format(value / 10.0.pow(base * 3)) + suffixes[base]
            } else {
                DecimalFormat("#,##0").format(count)
            }
        }
        binding.actionText = tradesText?.let { "+$it" } ?: ""
        // The two section titles fall back to string resources when the response has no title.
        binding.nameText.setText(discoverCategoryInfo.categories?.equities?.title ?: getString(R.string.stocks))
        binding.priceText.setText(discoverCategoryInfo.categories?.etfs?.title ?: getString(R.string.etfs))

        var data1 = discoverCategoryInfo.categories?.equities?.categories?.toMutableList()
        var data2 = discoverCategoryInfo.categories?.etfs?.categories?.toMutableList()

        // step 1
        // get size of data lists then convert to half
        val size = (data1?.size ?: 1) / 2
        // A missing list gives 1 / 2 = 0 here, and its forEachIndexed below does not run, so both
        // of its rows stay empty.
        val size2 = (data2?.size ?: 1) / 2

        // step 2
        val firstRowData1 = mutableListOf<DiscoverCategory>()
        val secondRowData1 = mutableListOf<DiscoverCategory>()
        val firstRowData2 = mutableListOf<DiscoverCategory>()
        val secondRowData2 = mutableListOf<DiscoverCategory>()


        // Items whose position is within the first half go to the first row, the rest to the
        // second; with 5 items the size is 2, so the rows get 2 and 3 items and the second row
        // takes the odd one.
        data1?.forEachIndexed { index, discoverCategory ->
            if (index + 1 <= size)
                firstRowData1.add(discoverCategory)
            else
                secondRowData1.add(discoverCategory)
        }

        data2?.forEachIndexed { index, discoverCategory ->
            if (index + 1 <= size2)
                firstRowData2.add(discoverCategory)
            else
                secondRowData2.add(discoverCategory)
        }

        // The listener is set again on every data delivery; it forwards to the activity back
        // dispatcher.
        binding.closeImage.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Equity halves feed tagsList and chartList, and ETF halves feed newsList and tradeList,
        // each as a horizontal list.
        firstAdapter.submitList(firstRowData1)
        binding.tagsList.run {
            adapter = firstAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        secondAdapter.submitList(secondRowData1)
        binding.chartList.run {
            adapter = secondAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        thirdAdapter.submitList(firstRowData2)
        binding.newsList.run {
            adapter = thirdAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        fourthAdapter.submitList(secondRowData2)
        binding.tradeList.run {
            adapter = fourthAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * While offline it shows the offline dialog and re-runs this check when it is dismissed, so
     * the dialog comes back as long as the network stays down; once online it dismisses the dialog
     * and clears its shared state.
     */
    fun checkNetworkState() {
        val activity = requireActivity()
        if (!AndroidUiUtils.isNetworkAvailable(activity)) {
            WifiOffDialogManager.show(childFragmentManager, false)
            WifiOffDialogManager.onDismissCallback = {
                checkNetworkState()
            }
        } else {
            WifiOffDialogManager.dialog?.dismissAllowingStateLoss()
            WifiOffDialogManager.dialog = null
            WifiOffDialogManager.onDismissCallback = null
        }
    }

    /**
     * ConnectivityManager calls these methods off the main thread, so each one posts to the UI
     * thread and checks only while the fragment is still added.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: android.net.Network) {
            super.onAvailable(network)
            activity?.runOnUiThread { if (isAdded) checkNetworkState() }
        }

        override fun onLost(network: android.net.Network) {
            super.onLost(network)
            activity?.runOnUiThread { if (isAdded) checkNetworkState() }
        }
    }

    /**
     * Must be implemented by the host activity; onAttach enforces this.
     */
    interface ActivityCallback {
        fun onCryptoBannerClick()
    }

    companion object {
        /**
         * Serves both as the initial onboarding status and as the marker for no saved avatar
         * height.
         */
        const val DEFAULT_VALUE = 0
    }
}
