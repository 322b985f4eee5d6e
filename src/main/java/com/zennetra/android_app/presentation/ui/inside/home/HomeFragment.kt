/*
 * Drives the home screen. It turns LiveData from a Koin-provided HomeViewModel into flags and
 * views on a HeaderStepperBinding, covering the onboarding stepper, period chart, followed
 * companies, trending stocks and e-mail and fiscal banners. Observers share state through fields
 * such as hasNoBalance, stepCompleted, onBoardingStatus and isFollowingListVisible, so each reads
 * whatever value the others last stored. The fragment registers with EventBus in onCreate and
 * unregisters in onDestroy, and its @Subscribe handlers only ask the view model to reload one
 * piece of data. onViewCreated starts a full reload only until a load has finished, and after that
 * it restores the chart and list visibility on the new view.
 */
package com.zennetra.android_app.presentation.ui.inside.home

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.HeaderStepperBinding
import com.telrofen.welcome_sdk.ui.approve.ViewClickListener
import com.telrofen.welcome_sdk.ui.camera.qr_code.QrCodeScanClickActions
import com.telrofen.welcome_sdk.ui.camera.qr_code.CancelClickListener
import app.ui.chart.PeriodChartController
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.general.ErrorOnBoardingStepDialog
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.attachSwipeActions
import com.zennetra.android_app.utils.getPrefBoolean
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.putPrefBoolean
import com.zennetra.android_app.utils.setTextWithLinks
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.showBottomSheetWithButtons
import com.zennetra.android_app.utils.startSlideAnimation
import dialogs.DialogHolder
import app.finance.CompanyKey
import events.CustomListChangedEvent
import app.finance.DocumentRequest
import app.finance.DocumentType2
import events.OnBoardingStatusUpdatedEvent
import app.finance.OrderRequest
import app.finance.PositionHolder
import events.ShowWelcomeScreensEvent
import app.finance.TermsAcceptedEvent
import app.finance.TransferContext
import events.ValidationUpdatedEvent
import app.trading.adapter.PortfolioFollowingAdapter
import app.ui.AcceptButtonController
import onboarding.OnboardingActionClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.adapters.StockAdapter
import timber.log.Timber
import viewmodels.HomeViewModel

class HomeFragment : BaseFragment<HeaderStepperBinding>(R.layout.header_stepper) {

    val viewModel: HomeViewModel by viewModel()

    /**
     * Lazy, so it is built from binding.onboardingBlock on first use; the first use must happen
     * while the view exists.
     */
    private val onboardingPresenter: AcceptButtonController by lazy {
        AcceptButtonController(binding.onboardingBlock)
    }
    /**
     * Lazy chart controller fixed to the DAY period with percentages shown; the chart observers or
     * the colour setup in setupViews create it on first access.
     */
    private val periodGraphPresenter: PeriodChartController by lazy {
        PeriodChartController(
            context = requireActivity(),
            period = Period.DAY,
            binding = binding.periodGraphHome
        ).apply {
            showPercentage = true
        }
    }


    private val selectedFilter: PortfolioFilter = PortfolioFilter.EXCHANGE_PERCENTAGE
    /**
     * Lazy adapter that routes item clicks to a handler holding this fragment and registers itself
     * as an observer of `lifecycle`.
     */
    private val followingAdapter: PortfolioFollowingAdapter by lazy {
        PortfolioFollowingAdapter().apply {
            onItemClick = CompanyFollowActionHandler(this@HomeFragment)
            lifecycle.addObserver(this)
        }
    }
    /**
     * Attached to historyList only when the first non-null trending list arrives, and it sends row
     * clicks, follow clicks and deletes back to this fragment.
     */
    private val diffAdapter by lazy {
        StockAdapter(
            StockListClickHandler(this@HomeFragment),
            CompanyFollowClickHandler(this@HomeFragment)
        ).apply {
            onDeleteListener = ItemDeleteHandler(this@HomeFragment)
        }
    }
    /**
     * Becomes true once loadState reports Error or Empty; onViewCreated then skips reloadInfo and
     * only re-binds the new view.
     */
    private var dataLoaded = false
    /**
     * Lives on the fragment rather than the view, so the expanded state survives view recreation
     * and is re-applied in onViewCreated.
     */
    private var isFollowingListVisible: Boolean = false
    private var stepCompleted = false
    /**
     * Written only by the balance observer, which exists only when the flag is enabled; otherwise
     * it stays false.
     */
    private var hasNoBalance: Boolean = false
    /**
     * Last value from onboardingStep; the verifyEmail observer compares it with DepositStep.
     */
    private var onBoardingStatus: Int = 0

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setupViews() {
        val isFlinkRegisterFlow: Boolean = readLinearRegisterFlag()
        binding.emptyPanel.isLinearRegister = isFlinkRegisterFlow
        viewModel.subtitle.observe(this) {
            binding.subtitle = it
        }
        // The accept action is enabled only while the presenter is not yet accepted and the flag
        // is off; in every other case it is forced to false whatever value arrives.
        viewModel.cunningMan.observe(viewLifecycleOwner) { enabled ->
            if (!onboardingPresenter.isAccepted && !viewModel.isFlagEnabled()) {
                binding.acceptEnabled = enabled
                onboardingPresenter.setAcceptEnabled(enabled)
            } else {
                onboardingPresenter.setAcceptEnabled(false)
                binding.acceptEnabled = false
            }
        }
        viewModel.onStepSelected.observe(viewLifecycleOwner) { isSelected ->
            val blockBinding = onboardingPresenter.blockBinding
            // A null emission counts as not selected; the click listener is replaced on every
            // emission.
            blockBinding.stepSelected = isSelected == true
            blockBinding.actionButton.setOnClickListener(
                OnboardingActionClickListener(onboardingPresenter, DisableRefreshAction(this))
            )
        }
        // Chooses which of loading, stepper, next, empty and back are shown. It reads hasNoBalance
        // as last stored, so a later balance change only takes effect on the next stepChecked
        // emission.
        viewModel.stepChecked.observe(viewLifecycleOwner) { isChecked ->
            stepCompleted = isChecked
            Timber.d("step 3")
            binding.showBack = true
            binding.showEmpty = true
            if (viewModel.isFlagEnabled() && viewModel.walletProvider != WalletProvider.CACAO && viewModel.walletProvider != WalletProvider.ABC) {
                // When the flag LiveData holds no value yet, the step defaults to 0 and the screen
                // falls into the loading branch below.
                val registerStep = viewModel.flagSource.flagLiveData().value?.second ?: 0
                if (registerStep < 13) {
                    binding.loading = true
                    binding.showStepper = false
                    binding.showNext = false
                    binding.showEmpty = true
                    binding.showBack = false
                } else if (hasNoBalance && stepCompleted) {
                    binding.loading = true
                    binding.showStepper = false
                    binding.showNext = false
                    binding.showEmpty = true
                    binding.showBack = false
                } else if (hasNoBalance && !stepCompleted) {
                    binding.loading = false
                    binding.showStepper = true
                    binding.showNext = false
                    binding.showEmpty = true
                    binding.showBack = true
                } else if (!hasNoBalance && stepCompleted) {
                    binding.loading = false
                    binding.showStepper = false
                    binding.showNext = true
                    binding.showEmpty = false
                    binding.showBack = true
                } else {
                    binding.loading = false
                    binding.showStepper = true
                    binding.showNext = false
                    binding.showEmpty = true
                    binding.showBack = true
                }
            } else {
                binding.loading = false
                binding.showBack = true
                if (stepCompleted) {
                    binding.showStepper = false
                    binding.showNext = true
                    binding.showEmpty = false
                } else {
                    binding.showStepper = true
                    binding.showNext = false
                    binding.showEmpty = true
                }
            }
        }
        viewModel.onboardingMssg.observe(this) {
            binding.title = it
        }
        binding.footerText.text = getString(R.string.home_brokerage)
        if (viewModel.isFlagEnabled()) {
            viewModel.balance.observe(viewLifecycleOwner) { balanceValue ->
                val parsedBalanceValue =
                    balanceValue.replace("$", "").replace(",", "").toDouble()
                hasNoBalance = parsedBalanceValue <= 0.0
            }
            viewModel.subtitleFormatted.observe(viewLifecycleOwner) {
                binding.subtitleView.text = getString(R.string.home_subtitle, it)
            }
        }
        // Error and Empty both stop the spinner and mark data as loaded; any other non-Loading
        // state leaves both untouched.
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            when {
                state is UiState.Loading -> binding.refreshLayout.isRefreshing = true
                state is UiState.Error || state == UiState.Empty -> {
                    state.toString()
                    binding.refreshLayout.isRefreshing = false
                    dataLoaded = true
                }
            }
        }
        binding.refreshLayout.setColorSchemeResources(R.color.green_bright)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.reloadInfo()
            // Setting false makes the cunningMan observer disable the accept action until the view
            // model emits again.
            viewModel.cunningMan.value = false
        }

        binding.iconView.setOnClickListener(CancelClickListener(7, this))
        binding.firstCard.setOnClickListener { }
        binding.secondCard.setOnClickListener { }
        binding.container.setOnClickListener(QrCodeScanClickActions(4, this))


        viewModel.chartDataXMaximum.observe(this) {
            periodGraphPresenter.baseValue = it
        }
        viewModel.periodData.observe(this) { data ->
            periodGraphPresenter.setData(data)
        }
        // Each new step is stored, triggers a portfolio status reload, re-binds the header stepper
        // and is posted on EventBus as a PositionHolder.
        viewModel.onboardingStep.observe(viewLifecycleOwner) {
            onBoardingStatus = it
            viewModel.loadPortfolioStatus()
            // A null provider is treated as CACAO, so neither error dialog appears until the
            // provider is known.
            val provider = viewModel.walletProvider ?: WalletProvider.CACAO
            if ((onBoardingStatus == OnBoardingStatusSyleno.ClabeNotGenerate.status ||
                        onBoardingStatus == OnBoardingStatusSyleno.UserBlocked.status) && provider != WalletProvider.ABC && provider != WalletProvider.CACAO
            ) {
                val navManager = requireActivity().supportFragmentManager
                // Any dialog already held in DialogHolder is dismissed first, so only one such
                // dialog is open at a time.
                DialogHolder.currentDialog?.dismissAllowingStateLoss()
                DialogHolder.currentDialog = null
                // Exceptions from show are printed and swallowed, and DialogHolder is then left
                // null.
                try {
                    val dialogInstance = ErrorOnBoardingStepDialog()
                    dialogInstance.show(navManager, "progress_dimension_dialog")
                    DialogHolder.currentDialog = dialogInstance
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // A rejected status opens a support dialog whose continue action is a
            // PublicChatLauncher holding the dialog itself.
            if (onBoardingStatus == OnBoardingStatusSyleno.CbRejected.status && provider != WalletProvider.ABC && provider != WalletProvider.CACAO) {
                ErrorSupportDialog.newInstance(
                    getString(R.string.edl_payments_maural_error_message),
                    true
                ).apply {
                    onContinueAction = PublicChatLauncher(this@apply)
                }.show(childFragmentManager, "errorSupportDialog")
            }
            binding.layoutHeaderStepper.bindStep(
                onBoardingStatus,
                "",
                null,
                null,
                null,
                FlowTypeAccount.WEBULL,
                false
            )

            EventBus.getDefault().post(
                PositionHolder(onBoardingStatus)
            )
        }

        // Colours the summary data set with the bright green and the detail data set with the
        // error colour.
        periodGraphPresenter.apply {
            val colorSurface = ContextCompat.getColor(
                requireActivity(),
                R.color.green_bright
            )
            val colorError = ContextCompat.getColor(
                requireActivity(),
                R.color.colorError
            )
            summaryDataSet.setCircleColor(colorSurface)
            detailDataSet.setCircleColor(colorError)
        }
        // Drives the same refresh indicator as loadState but never sets dataLoaded.
        viewModel.loadState2.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> binding.refreshLayout.isRefreshing = true
                is UiState.Error -> binding.refreshLayout.isRefreshing = false
                is UiState.Empty -> binding.refreshLayout.isRefreshing = false
                else -> Unit
            }
        }
        viewModel.watchlist.observe(viewLifecycleOwner) { list ->
            followingAdapter.updateItems(list)
            // stepIndex shows the count of followed companies; an empty list gives 0.
            binding.stepIndex = list.size
        }
        binding.followingList.adapter = followingAdapter
        // A swipe removes the row locally first, then unfollows through the view model; a position
        // with no item does nothing.
        binding.followingList.attachSwipeActions { position ->
            val item: CompanyFollow? = followingAdapter.getItem(position)
            item?.let {
                followingAdapter.removeItem(position)
                viewModel.setCompanyFollowing(item.id, false)
            }
        }
        // Applies the fixed exchange-percentage filter to the following adapter.
        followingAdapter.apply { filter = selectedFilter }

        // Toggles between the following list and the default home content
        binding.emptyPanel.confirmButton.setOnClickListener {
            // Each tap flips the flag, so two taps return to the starting layout.
            isFollowingListVisible = !isFollowingListVisible
            updateFollowingListVisibility()
        }
        binding.emptyPanel.messageText.setOnClickListener { }

        binding.disclaimer.content.setTextWithLinks(R.string.sdf_fastbuy_finish_info_subtitle)

        viewModel.trendingStocks.observe(viewLifecycleOwner) { stockList ->
            if (stockList != null) {
                binding.historyList.adapter = diffAdapter
                diffAdapter.submitList(stockList)
            }
        }

        // first: e-mail verified, second: fiscal data updated
        viewModel.verifyEmail.observe(viewLifecycleOwner) { validationState ->
            if (validationState != null) {
                // An unverified e-mail shows the banner and, with the flag on, asks for the
                // current status; the fiscal banner is considered only after the e-mail is
                // verified.
                if (!validationState.first) {
                    binding.verifyEmail.contentVerifyEmail.show()
                    if (viewModel.isFlagEnabled()) {
                        viewModel.verifyEmailStatus()
                    }
                } else {
                    binding.verifyEmail.contentVerifyEmail.hide()
                    // The fiscal banner appears only when fiscal data is missing and the last
                    // known onboarding step is DepositStep.
                    if (!validationState.second && onBoardingStatus == OnBoardingStatusSyleno.DepositStep.status) {
                        binding.updateFiscal.contentUpdateFiscal.show()
                    } else {
                        binding.updateFiscal.contentUpdateFiscal.hide()
                    }
                }
            }
        }

        // Loading swaps the confirm button for a spinner and Empty swaps it back; other states
        // leave both as they are.
        viewModel.verifyInProgress.observe(this) { state ->
            when {
                state is UiState.Loading -> {
                    binding.verifyEmail.loading.visibility = View.VISIBLE
                    binding.verifyEmail.confirmButton.visibility = View.GONE
                }
                state is UiState.Empty -> {
                    binding.verifyEmail.loading.visibility = View.GONE
                    binding.verifyEmail.confirmButton.visibility = View.VISIBLE
                }
            }
        }

        viewModel.hideEmailError.observe(viewLifecycleOwner) { response ->
            if (!response) {
                binding.verifyEmail.contentVerifyEmail.show()
            } else {
                // True slides the banner away with an animation, and false shows it again.
                binding.verifyEmail.contentVerifyEmail.startSlideAnimation(
                    requireContext(),
                    binding.verifyEmail.contentVerifyEmail
                )
            }
        }

        viewModel.verifyEmailError.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // The value is cleared before the sheet opens, so the observer firing again with
                // "" or on redelivery does not open a second sheet.
                viewModel.verifyEmailError.value = ""
                showBottomSheetWithButtons(
                    title = getString(R.string.verify_email_error_title),
                    isCancelable = true,
                    onConfirm = {}
                )
            }
        }

        with(binding.verifyEmail) {
            confirmButton.setOnClickListener {
                // Sends the verification e-mail; verifyInProgress then drives the spinner on this
                // button.
                viewModel.sendVerificationEmail()
            }
        }
        with(binding.updateFiscal) {
            confirmButton.setOnClickListener(ViewClickListener(6, this@HomeFragment))
        }

        with(viewModel) {
            refreshUserName()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription spans the whole fragment life, including times when no view exists,
        // while some handlers such as onShowWelcomeScreens touch binding.
        EventBus.getDefault().register(this)
    }

    /**
     * With no threadMode given, EventBus runs each handler on the thread that posts the event.
     */
    @Subscribe
    fun onTransferSuccessEvent(event: TransferContext) {
        viewModel.loadBalance()
    }

    @Subscribe
    fun onValidationUpdatedEvent(event: ValidationUpdatedEvent) {
        viewModel.loadPortfolioStatus()
    }

    @Subscribe
    fun onOrderStockEvent(event: OrderRequest) {
        // Only amount-based buy orders change the balance reload; other order types are ignored.
        if (event.orderType == OrderType.BUY_AMOUNT) {
            viewModel.loadBalance()
        }
    }

    @Subscribe
    fun onFollowingCompanyEvent(event: CompanyKey) {
        viewModel.loadFollowingCompanies()
    }

    @Subscribe
    fun onUpdateOnBoardingStep(event: TermsAcceptedEvent) {
        viewModel.getOnBoardingHome()
    }

    @Subscribe
    fun onOnBoardingStatusUpdatedEvent(event: OnBoardingStatusUpdatedEvent) {
        viewModel.refreshOnBoardingStatus()
    }

    @Subscribe
    fun onUserInfoUpdatedEvent(event: DocumentRequest) {
        // Only profile picture updates refresh the user name.
        if (event.documentType == DocumentType2.PROFILE_PIC) {
            viewModel.refreshUserName()
        }
    }

    @Subscribe
    fun onCustomListEvent(event: CustomListChangedEvent) {
        viewModel.loadTrendingStocks()
    }

    @Subscribe
    fun onShowWelcomeScreens(event: ShowWelcomeScreensEvent) {
        // A null provider passes this check, unlike the onboarding observer, which maps null to
        // CACAO and skips.
        if (viewModel.walletProvider != WalletProvider.CACAO && viewModel.walletProvider != WalletProvider.ABC) {
            requireContext().putPrefBoolean(
                "flinkregister",
                "isFromLinearRegister",
                true
            )
            // The flag is read back from preferences, not reused from the value just written, so
            // the panel shows what was stored.
            val readLinearRegister = readLinearRegisterFlag()
            binding.emptyPanel.isLinearRegister = readLinearRegister
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored register flag and the onboarding home data on every resume, so
        // changes made on other screens show up.
        val isFlinkRegisterFlow: Boolean = readLinearRegisterFlag()
        binding.emptyPanel.isLinearRegister = isFlinkRegisterFlow

        viewModel.getOnBoardingHome()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-binds the presenter to the new view's onboarding block before any data arrives.
        onboardingPresenter.bind(binding.onboardingBlock)
        if (!dataLoaded) {
            viewModel.reloadInfo()
            // On the first load, the stored step-selected preference seeds onStepSelected, so the
            // action button gets its state and listener.
            viewModel.onStepSelected.value = viewModel.userRepository.preferences.isStepSelected().value
        } else {
            // After data has loaded once, the chart is redrawn into the new binding and the button
            // mode is restored: 1 when the list is expanded, 0 when collapsed.
            periodGraphPresenter.updateChart(binding.periodGraphHome)
            updateFollowingListVisibility()
            binding.emptyPanel.confirmButton.setButtonMode(
                if (isFollowingListVisible) 1 else 0, false
            )
        }
        // Trending stocks reload on every view creation, whether or not data was loaded before.
        viewModel.loadTrendingStocks()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun updateFollowingListVisibility() {
        if (isFollowingListVisible) {
            binding.followingList.show()
        } else {
            binding.followingList.hide()
        }
    }


    fun readLinearRegisterFlag(): Boolean {
        // Reads the isFromLinearRegister flag from the flinkregister preference group that
        // onShowWelcomeScreens writes.
        return requireContext().getPrefBoolean(
            "flinkregister",
            "isFromLinearRegister"
        )
    }

    /** The view binding; call only while the fragment's view exists. */
    fun requireBinding(): HeaderStepperBinding = binding

    /** The following list's flag and its refresh, under the names the merged click dispatcher uses. */
    internal var isFollowingExpanded: Boolean
        get() = isFollowingListVisible
        set(value) { isFollowingListVisible = value }

    internal fun updateFollowingTable() = updateFollowingListVisibility()
}
