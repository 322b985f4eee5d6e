/*
 * Shows the user's portfolio screen: balance, a price chart, held stocks, pending orders,
 * recurrent trades, a PDT protection switch and onboarding-status dialogs. The fragment holds no
 * data of its own. It asks PortfolioViewModel to load in onViewCreated and setupViews, observes
 * its LiveData, and pushes each value into the binding, the list adapters and the chart presenter.
 * EventBus events, subscribed from onCreate to onDestroy, make the view model reload pages.
 * Results from the launched list screens come back through tradeActivityLauncher. The has* flags
 * are written by the observers and by that callback, and they decide whether a section header
 * click expands or collapses its list.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.portafolio

import app.trading.adapter.PortfolioStockAdapter
import app.trading.adapter.RecurrentTradingAdapter
import app.trading.adapter.TradingOrdersAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.trading.chart.CompanyChartPresenter
import app.trading.chart.WbExtraSetter
import app.trading.chart.WbFlagExtraSetter
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.general.ErrorOnBoardingStepDialog
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.ui.inside.menu.UserMenuFragment
import com.zennetra.android_app.presentation.ui.inside.newHome.currency.CurrencyExchangeActivity
import com.zennetra.android_app.presentation.ui.trading.MovementInvestUsdActivity
import com.zennetra.android_app.presentation.ui.trading.PendingOrdersListActivity
import com.zennetra.android_app.presentation.ui.trading.RecurrentTradeActivityList
import com.zennetra.android_app.presentation.ui.trading.StocksPortafolioActivity
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.PdtBottomSheetDialog
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.disableThis
import com.zennetra.android_app.utils.enableThis
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.hideKeyboard
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.showAlertDialog
import app.ui.binding.PortfolioDetailBinding2 as PortfolioDetailBinding
import dialogs.DialogHolder
import app.finance.DocumentRequest
import events.DocumentType
import app.finance.OrderTypeTradeChangeEvent
import app.finance.PositionHolder
import app.finance.ProfileUpdateRequestEvent
import app.finance.RecurrentTradeEvent
import app.finance.RecurrentTradeListEvent
import app.finance.SessionToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import portfolio.CheckedChangeListener
import portfolio.CompanyClickHandler
import portfolio.ErrorSupportAction
import viewmodel.PortfolioViewModel

class NewPortafolioFragment : BaseFragment<PortfolioDetailBinding>(R.layout.portfolio_detail) {

    val viewModel : PortfolioViewModel by viewModel()

    /**
     * Fixed sort filter handed to every new PortfolioStockAdapter before its first resort.
     */
    private val portfolioFilter : PortfolioFilter = PortfolioFilter.EXCHANGE_PERCENTAGE
    lateinit var periodGraphManager : CompanyChartPresenter
    /**
     * Set by the first portfolio emission; once true, a later setupViews for a recreated view
     * skips the initial loading state.
     */
    private var portfolioLoaded = false;

    /**
     * Created lazily on first use in setupViews and kept for the fragment's life, so a recreated
     * view gets the same adapter and its items reattached to recurrentList.
     */
    private val recurrentAdapter : RecurrentTradingAdapter by lazy {
        RecurrentTradingAdapter(true, viewModel.isNotDriveWealth()).apply {
            onItemClick = PortafolioRecurrentTradingClickHandler(this@NewPortafolioFragment)
        }
    }

    /**
     * Written by the list observers and the result callback; a header click only expands or
     * collapses its section while the matching flag is true.
     */
    private var hasStocks = false
    private var hasRecurrentTrades = false
    private var hasPendingOrders = false

    /**
     * Bound to pendingOrderList and fed pending-order pages, not held stocks; it shows at most
     * four items.
     */
    private val stockAdapter: TradingOrdersAdapter by lazy {
        TradingOrdersAdapter(false).apply {
            onItemClick =PortafolioPendingOrderClickHandler(this@NewPortafolioFragment)
        }
    }

    /**
     * Last onboarding status emitted by the view model, posted on EventBus after each emission.
     */
    private var onboardingStatus = 0

    /**
     * Kept so that the next non-empty stocks emission can detach and release the adapter it
     * replaces.
     */
    private var currentStockAdapter: PortfolioStockAdapter? = null

    // Toggles the pending / recurrent sections when the launched screen reports them back
     val tradeActivityLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) {
         result: ActivityResult ->
        if (result.resultCode== -1){
            val data = result.data
            if (data != null) {
                // Only the presence of the extra triggers the section switch. Its value must be a
                // Boolean, since the cast below throws otherwise, and it becomes the flag that
                // gates later header clicks.
                val hasOrders = data.extras?.get("hasOrders")
                if (hasOrders != null) {
                    binding.iconExpandPending.c()
                    // Visibility follows the icon state read after c(): state 0 hides the list and
                    // its see-all button, and any other state shows both.
                    if (binding.iconExpandPending.state == 0){
                        binding.pendingOrderList.hide()
                        binding.btnAllPendingList.hide()
                    } else {
                        binding.pendingOrderList.show()
                        binding.btnAllPendingList.show()
                    }
                    this.hasPendingOrders = hasOrders as Boolean
                }
            }
            // The recurrent extra is handled on its own, so a result carrying both extras switches
            // both sections.
            if (data != null) {
                val hasRecurrent = data.extras?.get("hasRecurrent")
                if (hasRecurrent != null) {
                    binding.iconExpandRecurrent.c()
                    if (binding.iconExpandRecurrent.state == 0){
                        binding.recurrentList.hide()
                        binding.btnAllRecurrentList.hide()
                    } else {
                        binding.recurrentList.show()
                        binding.btnAllRecurrentList.show()
                    }

                    this.hasRecurrentTrades = hasRecurrent as Boolean
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life rather than the view's; the handlers below only
        // call the view model, so they can run while no view exists.
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onGoDetailStock(event : SessionToken){
        // Reloads with the same argument onViewCreated uses.
        viewModel.loadInfo(4)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe
    fun onOrderTypeTradeChangeEvent(event : OrderTypeTradeChangeEvent){
        // Reloads the pending-orders page; the pendingOrders observer redraws from whatever page
        // arrives.
        viewModel.requestPendingOrdersPage()
    }

    @Subscribe
    fun onRecurrentTradeEvent(event : RecurrentTradeEvent){
        // The recurrentTrades observer only redraws the list when the reloaded page is page 1.
        viewModel.requestRecurrentTransactionsPage()
    }

    @Subscribe
    fun onRecurrentTradeListEvent(event: RecurrentTradeListEvent){
        viewModel.requestRecurrentTransactionsPage()
    }

    @Subscribe
    fun onUserInfoUpdated(event : DocumentRequest) {
        // Any other document type is ignored.
        if (event.documentType == DocumentType.PROFILE_PIC) {
            viewModel.refreshProfilePicture()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs for every new view, so a recreated view triggers fresh loads whose results reach
        // the observers registered in setupViews.
        viewModel.loadInfo(4)
        viewModel.loadAccountData()
    }

    override fun setupViews() {
        // Example: on the first view portfolioLoaded is false and loading shows until loadingState
        // reports Success; after a portfolio has arrived, a recreated view starts without it.
        if(!portfolioLoaded) binding.setLoading(true)

        val activity = requireActivity()

        // Rebuilt for each view; it must exist before the portfolio and graphData observers below,
        // which use it.
        periodGraphManager = CompanyChartPresenter(
            activity, binding.periodGraph,binding.stockPrice, binding.scrollView
        )

        binding.disclaimer.titleDisclaimer.hide()
        // The same isNotDriveWealth flag also picks the recurrent adapter mode and setExpanded
        // below.
        binding.disclaimer.textDisclaimer.setText(if ( viewModel.isNotDriveWealth()) R.string.pending_tag_wb else R.string.pending_tag)

        viewModel.loadingState.observe(
            viewLifecycleOwner
        ){
            when(it){
                is UiState.Loading -> {
                    binding.setLoading(true)
                }
                is UiState.Success -> {
                    binding.setLoading(false)
                }
                is UiState.Error ->{
                    binding.setLoading(false)
                    // On error the loading state is cleared first, and continuing the alert runs
                    // the back-pressed handler.
                    showAlertDialog(it.message, SimpleAlertDialog.AlertType.ERROR, onContinueAction = PortafolioBackPressedHandler(this@NewPortafolioFragment))
                }
                else -> {}
            }
        }

        binding.setTabIndex(0)

        val primaryIconExpanded = ContextCompat.getColor(activity, R.color.black)
        val secondaryIconCollapsed = ContextCompat.getColor(activity, R.color.mif_grey)
        binding.layoutProfile.iconSelected.setColorFilter(primaryIconExpanded)
        binding.layoutProfile.iconUnselected.setColorFilter(secondaryIconCollapsed)

        binding.layoutProfile.btnEvdaLix.setDebouncedClickListener{
            EventBus.getDefault().post(ProfileUpdateRequestEvent())
        }

        binding.layoutProfile.profile.setDebouncedClickListener{
            UserMenuFragment().show(
            childFragmentManager, "UserMenuFragment"
            )
        }

        // Bound to the fragment's lifecycle, not the view's, like pageIndex below.
        viewModel.profilePicture.observe(this) { binding.setCurrency(it) }
        viewModel.balance.observe(viewLifecycleOwner) { binding.setBalance(it) }

        viewModel.portfolio.observe(viewLifecycleOwner){
            portfolioLoaded = true
            // The exchange-info click handler is rebound on each emission, so it always captures
            // the latest portfolio.
            binding.setPortfolio(it)
            periodGraphManager.setCurrentPrice(it.investment)
            binding.btnInfoExchangeMxn.setDebouncedClickListener(
                PortafolioExchangeInfoClickHandler(this@NewPortafolioFragment, it)
            )

        }

        val colorPeriodicChangeUp = ContextCompat.getColor(
            requireActivity(), R.color.green_portfolio_chart)
        val colorPeriodicChangeDown = ContextCompat.getColor(
            requireActivity(), R.color.red_portfolio_chart)

        // The chart colours are set here, after the presenter is built and before any graph data
        // is drawn through updateGraph.
        periodGraphManager.positiveLine().setColor(colorPeriodicChangeUp)
        periodGraphManager.negativeLine().setColor(colorPeriodicChangeDown)

        viewModel.graphData.observe(viewLifecycleOwner){
            periodGraphManager.updateGraph(it)
        }

        viewModel.pageIndex.observe(
            this
        ) { binding.setPageIndex(it) }

        // An empty list only clears hasStocks and returns early. Any previous adapter and its rows
        // stay on screen.
        viewModel.stocks.observe(viewLifecycleOwner){ stocks ->
            if (stocks.third.isEmpty()) {
                hasStocks = false
                return@observe
            }
            val activity = requireActivity()
            activity.hideKeyboard()
            val items = stocks.third
            // A new adapter is made for each non-empty emission and added as an observer of the
            // view's lifecycle, replacing the previous one, whose prices are released.
            PortfolioStockAdapter().also { localAdapter ->
                localAdapter.onItemClick = CompanyClickHandler(this)
                // The old adapter is removed from the view lifecycle before its realtime updates
                // are stopped and disconnected, so it gets no further lifecycle callbacks.
                currentStockAdapter?.let {
                    viewLifecycleOwner.lifecycle.removeObserver(it)
                    it.stopRealtimeUpdates()
                    it.disconnectRealtimeUpdates()
                }
                currentStockAdapter = localAdapter
                viewLifecycleOwner.lifecycle.addObserver(localAdapter)
                // The filter is set before the first resort so that sorting uses it; the items
                // arrive last, through updateItems, after the adapter is attached to the list.
                localAdapter.filter = portfolioFilter
                localAdapter.resortAndNotify(null)
                localAdapter.notifyDataSetChanged()
                binding.stocksList.setAdapter(localAdapter)
                localAdapter.updateItems(items)
                hasStocks = true
            }
        }


        // Requested on every setupViews; the result arrives through recurrentTrades below.
        viewModel.requestRecurrentTransactionsPage()

        viewModel.recurrentState.observe(viewLifecycleOwner){
            when(it){
                is UiState.Loading -> {
                    // Success leaves the adapter as is; only Error turns the loading row off here.
                    recurrentAdapter.showLoading(true)
                }
                is UiState.Success -> {
                }
                is UiState.Error -> {
                    recurrentAdapter.showLoading(false)
                    showAlertDialog(it.message, SimpleAlertDialog.AlertType.ERROR)
                }
                else -> {}
            }
        }
        // Example: page (1, _, 10 items) with total 10 sets the count to 10, shows the first 4
        // items and sets the flag. A non-empty page 2 changes nothing, and an empty page resets
        // the count, items and flag.
        viewModel.recurrentTrades.observe(viewLifecycleOwner){ (page, total) ->
            if (page.third.isNotEmpty()) {
                if (page.first == 1) {
                    binding.setRecurrentCount(total)
                    recurrentAdapter.updateItems(page.third.take(4))
                    hasRecurrentTrades = total > 0
                }
            } else {
                hasRecurrentTrades = false
                binding.setRecurrentCount(0)
                recurrentAdapter.clearItems()
            }
        }
        binding.recurrentList.setAdapter(recurrentAdapter)


        // Unlike recurrent trades, any non-empty page redraws, whatever its number. Example: total
        // 12 with 20 items shows 4 rows and a count of 12.
        viewModel.pendingOrders.observe(viewLifecycleOwner){ (page, total) ->
            if (page.third.isNotEmpty()) {
                binding.setPendingCount(total)
                stockAdapter.updateItems(page.third.take(4))
                hasPendingOrders = total > 0
            } else {
                hasPendingOrders = false
                binding.setPendingCount(0)
                stockAdapter.clearItems()
            }
        }

        binding.pendingOrderList.setAdapter(stockAdapter)
        viewModel.pdtProtectionState.observe(viewLifecycleOwner){ uiState ->
            when( uiState){
                is UiState.Loading -> {
                    // The switch is disabled while a change is in flight and re-enabled on success
                    // or error.
                    binding.pdtProtection.disableThis(false)
                }
                is UiState.Success -> {
                    binding.pdtProtection.enableThis()
                }
                is UiState.Error -> {
                    binding.pdtProtection.enableThis()
                    // On failure the switch is flipped back to the value it had before the user's
                    // change.
                    binding.pdtProtection.setCheckedSilently(!binding.pdtProtection.isChecked)

                    showAlertDialog(uiState.message, SimpleAlertDialog.AlertType.ERROR)
                }
                else -> {}
            }
        }
        viewModel.pdtProtection.observe(viewLifecycleOwner){
            binding.pdtProtection.setCheckedSilently(it)
        }

        // Added after the pdtProtection observer; values from the view model go through
        // setCheckedSilently.
        binding.pdtProtection.setOnCheckedChangeListener(CheckedChangeListener(this))

        binding.btnAllStockList.setDebouncedClickListener{
            val context = requireContext()
            val intent = Intent(context, StocksPortafolioActivity::class.java)
            NoOpIntentSetup.invoke(intent)
            startActivity(intent)
        }

        // Each section icon starts from b(0, false), and its header click does nothing until the
        // matching has* flag is true.
        binding.iconExpandStocks.b(0, false)
        binding.itemCustomList.setDebouncedClickListener {
            if (hasStocks){
                binding.iconExpandStocks.c()
                if (binding.iconExpandStocks.state == 0) {
                    binding.stocksList.hide()
                    binding.btnAllStockList.hide()
                } else {
                    binding.stocksList.show()
                    binding.btnAllStockList.show()
                }
            }
        }


        binding.btnAllRecurrentList.setDebouncedClickListener{
            val context: Context = requireActivity()
            val isWb = viewModel.isNotDriveWealth()
            val launcher: ActivityResultLauncher<Intent>? = tradeActivityLauncher
            if (launcher != null){
                val intent = Intent(context, RecurrentTradeActivityList::class.java)
                WbFlagExtraSetter(isWb).invoke(intent)
                // Launching through tradeActivityLauncher routes the list screen's result back to
                // the callback above, which can switch the recurrent section.
                launcher.launch(intent)
            } else {
                val intent = Intent(context, RecurrentTradeActivityList::class.java)
                WbExtraSetter(isWb).invoke(intent)
                context.startActivity(intent)
            }
        }

        binding.iconExpandRecurrent.b(0, false)
        binding.itemRecurrentList.setDebouncedClickListener {
            if (hasRecurrentTrades){
                binding.iconExpandRecurrent.c()
                if (binding.iconExpandRecurrent.state == 0) {
                    binding.recurrentList.hide()
                    binding.btnAllRecurrentList.hide()
                } else {
                    binding.recurrentList.show()
                    binding.btnAllRecurrentList.show()
                }
            }
        }

        binding.setPendingCount(0)
        binding.btnAllPendingList.setDebouncedClickListener{
            val activity = requireActivity()
            // The launcher is passed on so that a hasOrders result from the pending list returns
            // to the callback above.
            PendingOrdersListActivity.Starter.start(
                activity,
                false,
                "",
                tradeActivityLauncher
            )
        }

        binding.iconExpandPending.b(0, false)
        binding.itemOrderPendingList.setDebouncedClickListener {
            if (hasPendingOrders){
                binding.iconExpandPending.c()
                if (binding.iconExpandPending.state == 0) {
                    binding.pendingOrderList.hide()
                    binding.btnAllPendingList.hide()
                } else {
                    binding.pendingOrderList.show()
                    binding.btnAllPendingList.show()
                }
            }
        }
        binding.btnPDT.setDebouncedClickListener{
            PdtBottomSheetDialog().show(childFragmentManager, "PdtBottomSheetDialog")
        }

        viewModel.onboardingStatus.observe(viewLifecycleOwner) { status ->
            onboardingStatus = status
            // The field was just set to status, so both comparisons read the same value.
            if (status ==  OnBoardingStatusSyleno.ClabeNotGenerate.status || onboardingStatus == OnBoardingStatusSyleno.UserBlocked.status) {
                val supportFragmentManager: FragmentManager? = requireActivity().supportFragmentManager
                val currentDialog = DialogHolder.currentDialog
                // Any dialog already in DialogHolder is dismissed first, allowing state loss, so
                // only one onboarding dialog is held at a time.
                if (currentDialog != null) {
                    currentDialog.dismissAllowingStateLoss()
                }
                DialogHolder.currentDialog = null
                if (supportFragmentManager != null) {
                    // Any exception from show is printed, and the holder is then left null.
                    try {
                        val dimensionDialogFragment = ErrorOnBoardingStepDialog()
                        dimensionDialogFragment.show(supportFragmentManager, "progress_dimension_dialog")
                        DialogHolder.currentDialog = dimensionDialogFragment
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Checked separately rather than as an else. This dialog goes to the child fragment
            // manager, not the activity's.
            if (onboardingStatus == OnBoardingStatusSyleno.CbRejected.status) {
                val mMessage = getString(R.string.error_cb_message)
                ErrorSupportDialog.Factory.newInstance(mMessage, true).apply {
                   onContinueAction = ErrorSupportAction(this)
                }.show(childFragmentManager, "errorSupportDialog")
            }
            // Posted on every emission, whatever the status.
            EventBus.getDefault().post(PositionHolder(onboardingStatus))
        }

        val status = viewModel.isNotDriveWealth()
        // Expands the binding according to the same isNotDriveWealth flag.
        binding.setExpanded(status)

        binding.btnExchangeMxn.setDebouncedClickListener{
            val context = requireContext()
            val intent = Intent(context, CurrencyExchangeActivity::class.java)
            NoOpIntentSetup.invoke(intent)
            startActivity(intent)
        }
        binding.activityContainer.setDebouncedClickListener {
            val context = requireContext()
            val intent = Intent(context, MovementInvestUsdActivity::class.java)
            NoOpIntentSetup.invoke(intent)
            startActivity(intent)
        }
    }


}
