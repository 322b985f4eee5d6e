/*
 * Drives the home screen by observing HomeViewModel LiveData (home info, onboarding step, chart
 * data, email and KYC status) and writing it into the StepperScreenBinding, the period chart and
 * two company adapters. EventBus events posted elsewhere, such as orders, transfers, accepted
 * terms and validation changes, make the view model reload. The fragment registers in onCreate and
 * unregisters in onDestroy, so subscriptions span the fragment's life rather than its view's.
 * applyOnBoardingStatus stores the current step in onBoardingStep, and later observers read that
 * field to pick which banners to show, so the order in which step and status data arrive affects
 * visibility.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.ui.chart.PeriodChartController
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.domain.entities.user.AlertType
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.general.ErrorOnBoardingStepDialog
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.ui.inside.menu.UserMenuFragment
import com.zennetra.android_app.presentation.ui.webull.migration.beginning.dialog.NewTermsFeatureFragment
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.exhaustive
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.showBottomSheetWithButtons
import com.zennetra.android_app.utils.startSlideAnimation
import app.ui.binding.StepperScreenBinding
import dialogs.ProgressDialogHolder
import app.finance.AppDestination
import app.finance.CompanyKey
import app.finance.CountHolder
import app.finance.DestinationRequest
import app.finance.DocumentRequest
import app.finance.DocumentType2
import events.OnBoardingStatusUpdatedEvent
import events.OrderCryptoEvent
import app.finance.OrderRequest
import app.finance.PositionHolder
import app.finance.TermsAcceptedEvent
import app.finance.TransferContext
import events.ValidationUpdatedEvent
import home.CompanyFollowAdapter
import home.OpenInfoFeatureAction
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.trading.adapter.PortfolioFollowingAdapter
import viewmodel.HomeViewModel

class NewHomeFragment : BaseFragment<StepperScreenBinding>(R.layout.stepper_screen) {

    /**
     * Set true only when uiState reports Error or Empty; onViewCreated then skips the full reload
     * and only rebinds the chart to the recreated view.
     */
    var loaded = false
    /**
     * Derived in the homeInfo observer from a balance above zero; feeds the error and first-step
     * rules there.
     */
    var hasInvestments = false
    /**
     * True when investment balance plus buying power is zero or less, e.g. 100 + (-100) = 0.
     */
    var noBuyingPower = false
    /**
     * Stays 0 until a step arrives through applyOnBoardingStatus; the emailKycStatus and alert
     * handlers compare it with DepositStep.
     */
    private var onBoardingStep = DEFAULT_STEP
    private val portfolioFilter: PortfolioFilter = PortfolioFilter.EXCHANGE_PERCENTAGE
    /**
     * Created on first access in setupViews, with item clicks routed back to this fragment through
     * HomeCompanyFollowClickHandler.
     */
    private val companiesAdapter by lazy {
        PortfolioFollowingAdapter().apply {
            onItemClick = HomeCompanyFollowClickHandler(this@NewHomeFragment)
            lifecycle.addObserver(this)
        }
    }
    private val variationAdapter by lazy {
        CompanyFollowAdapter().apply {
            onItemClick = HomeCompanyFollowOpenHandler(this@NewHomeFragment)
        }
    }
    /**
     * Built on first access and kept for the fragment's life, so it needs a bound view; when the
     * view is recreated, onViewCreated points it at the new periodGraphHome.
     */
    private val periodGraph: PeriodChartController by lazy {
        PeriodChartController(requireActivity(), Period.DAY, binding.periodGraphHome).apply {
            isHome = true
        }
    }

    val viewModel: HomeViewModel by viewModel()
    /**
     * Set once homeInfo first arrives so setupViews does not show the loading overlay again on a
     * later view creation.
     */
    private var homeInfoLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events are received even while the
        // view is destroyed.
        EventBus.getDefault().register(this)
    }

    /**
     * Applies a step from either stepLiveData or homeInfo: shows a blocking dialog for
     * ClabeNotGenerate or UserBlocked, a support dialog for CbRejected, then updates the stepper
     * header and broadcasts the step as a PositionHolder event.
     */
    private fun applyOnBoardingStatus(
        onBoardingStepCount: Int,
        blockerTitle: String? = null,
        blockerDescription: String? = null,
        blockerButton: String? = null,
        accountType: FlowTypeAccount,
    ) {
        onBoardingStep = onBoardingStepCount
        if (onBoardingStep == OnBoardingStatusSyleno.ClabeNotGenerate.status || onBoardingStep == OnBoardingStatusSyleno.UserBlocked.status) {
            val mCurrentFragmentManager = requireActivity().supportFragmentManager
            // Any dialog held in ProgressDialogHolder is dismissed and dropped first, so the
            // holder keeps at most the one dialog shown next.
            ProgressDialogHolder.dialog?.dismissAllowingStateLoss()
            ProgressDialogHolder.dialog = null
            try {
                val progressDialogFragment = ErrorOnBoardingStepDialog()
                progressDialogFragment.show(mCurrentFragmentManager, "progress_dimension_dialog")
                // Stored only after show returns; if show throws, the exception is printed and the
                // holder stays null.
                ProgressDialogHolder.dialog = progressDialogFragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (onBoardingStep == OnBoardingStatusSyleno.CbRejected.status) {
            val dialog = ErrorSupportDialog.newInstance(
                getString(R.string.onboarding_cb_rejected_paltzi),
                true
            ).apply {
                // Continuing from the rejection dialog opens PublicChatActivity.
                onContinueAction = {
                    startActivity(
                        Intent(
                            requireContext(),
                            PublicChatActivity::class.java
                        ).apply(
                            NoOpIntentSetup
                        )
                    )
                }
            }
            dialog.show(
                childFragmentManager,
                "errorSupportDialog"
            )
        }
        // The second stepper item is enabled for every step except DepositStep.
        binding.setSecondEnabled(onBoardingStep != OnBoardingStatusSyleno.DepositStep.status)
        // The footer text passed here is the greeting line set in setupViews; a missing ineAllowed
        // value counts as false.
        binding.headerStepper.updateStatus(
            onBoardingStep,
            binding.footerText.text.toString(),
            blockerTitle,
            blockerDescription,
            blockerButton,
            accountType,
            viewModel.ineAllowed.value ?: false
        )
        // Every applied step is posted, including repeats of the same step.
        EventBus.getDefault().post(PositionHolder(onBoardingStep = onBoardingStep))
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onUpdateOnBoardingStep(event: TermsAcceptedEvent) {
        viewModel.onBoardingHome
        // Accepting the terms triggers a full reload of the home data.
        viewModel.reloadInfo()
    }

    @Subscribe
    fun onFollowingCompanyEvent(event: CompanyKey) {
        // Loading the followed companies is a suspend call, so it is launched in the view model's
        // scope rather than run on the event thread.
        viewModel.viewModelScope.launch { viewModel.loadFollowingCompanies() }
    }

    @Subscribe
    fun onTransferSuccessEvent(event: TransferContext) {
        viewModel.reloadInfo()
    }

    @Subscribe
    fun onOrderStockEvent(event: OrderRequest) {
        viewModel.reloadInfo()
    }

    @Subscribe
    fun onOrderCryptoEvent(event: OrderCryptoEvent) {
        viewModel.reloadInfo()
    }

    @Subscribe
    fun onValidationUpdatedEvent(event: ValidationUpdatedEvent) {
        // Portfolio status is refreshed before the general reload.
        viewModel.loadPortfolioStatus()
        viewModel.reloadInfo()
    }

    @Subscribe
    fun onOnBoardingStatusUpdatedEvent(event: OnBoardingStatusUpdatedEvent) {
        // Onboarding data is refreshed first, then everything else is reloaded.
        viewModel.refreshOnboarding()
        viewModel.reloadInfo()
    }

    @Subscribe
    fun onUserInfoUpdatedEvent(event: DocumentRequest) {
        // Only profile picture updates refresh the user name; other document types are ignored.
        if (event.documentType == DocumentType2.PROFILE_PIC)
            viewModel.refreshUserName()
    }

    @Subscribe
    fun onOpenMigrationScreen(event: CountHolder) {
        // The event's count is handed to the terms screen as its "flowtype" argument.
        val newTermsFeatureFragment = NewTermsFeatureFragment()
        val args = Bundle()
        args.putInt(
            "flowtype",
            event.count
        )
        newTermsFeatureFragment.arguments = args
        // Added without a container view; commitAllowingStateLoss lets this run after state is
        // saved, at the cost of the transaction possibly being lost.
        childFragmentManager.beginTransaction()
            .add(newTermsFeatureFragment, "NewTermsFeatureFragment")
            .commitAllowingStateLoss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // On the first view creation the home data is reloaded and sessionState is seeded with the
        // session's current state value.
        if (!loaded) {
            viewModel.reloadInfo()
            viewModel.sessionState.setValue(viewModel.userRepository.session.stateFlow().value)
        } else {
            // On later creations the existing chart controller is attached to the new chart view
            // instead of reloading.
            periodGraph.updateChart(binding.periodGraphHome)
        }
    }

    /**
     * Set up ui components
     */
    override fun setupViews() {
        // The loading overlay is shown only until the first homeInfo delivery clears it.
        if (!homeInfoLoaded)
            binding.isLoadingVisible = true
        viewModel.greeting.observe(this) {
            // applyOnBoardingStatus reads this footer text back and passes it to the header, so
            // headers applied before the greeting arrives get the old text.
            binding.footerText.text = "Buen día $it."
        }
        viewModel.headerText.observe(this) {
            binding.headerText = it
        }
        binding.profile.setDebouncedClickListener { UserMenuFragment().show(childFragmentManager, "UserMenuFragment") }
        binding.btnNavigateDiscover.setDebouncedClickListener {
            EventBus.getDefault().post(DestinationRequest(AppDestination.DISCOVER))
        }

        // Success is not handled here; data arrives through homeInfo, while Error and Empty end
        // the refresh spinner and the overlay.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState2.Error, UiState2.Empty -> {
                    state.toString()
                    binding.swipeRefresh.isRefreshing = false
                    // Marks the fragment as loaded so a recreated view skips the initial reload.
                    loaded = true
                    binding.isLoadingVisible = false
                    binding.invalidateAll()
                }

                is UiState2.Loading -> {
                    binding.swipeRefresh.isRefreshing = true
                }
                else -> {}
            }
        }
        binding.swipeRefresh.setColorSchemeResources(R.color.primary)
        // Pull-to-refresh reloads everything; the spinner stops on the next Error or Empty state.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.reloadInfo()
        }
        viewModel.stepLiveData.observe(viewLifecycleOwner) {
            // Steps from this source carry no blocker texts.
            applyOnBoardingStatus(it, accountType = viewModel.accountType)
        }

        // The pair's first value false shows the email banner; true hides it and uses the second
        // value as KYC state for the fiscal banner.
        viewModel.emailKycStatus.observe(viewLifecycleOwner, {
            if (it != null) {
                val show = it.first
                if (!show) {
                    show(binding.verifyEmail.contentVerifyEmail)
                    if (viewModel.isFlagEnabled())
                        // Verification status is only fetched when the view model's flag is
                        // enabled.
                        viewModel.viewModelScope.launch {
                            viewModel.loadVerificationEmailStatus()
                        }
                } else {
                    binding.verifyEmail.contentVerifyEmail.hide()
                    val isKycValidated = it.second
                    val depositStep =
                        onBoardingStep == OnBoardingStatusSyleno.DepositStep.status
                    // The fiscal banner needs both an unvalidated KYC state and DepositStep; it
                    // uses onBoardingStep as stored at that moment and is not re-evaluated when
                    // the step changes later.
                    if (!isKycValidated && depositStep)
                        show(binding.updateFiscal.contentUpdateFiscal)
                    else
                        binding.updateFiscal.contentUpdateFiscal.hide()
                }
            }
        })

        viewModel.verifyEmailUiState.observe(this) {
            when (it) {
                is UiState2.Empty -> {
                    // Empty shows the scroll content; Loading shows the list instead.
                    binding.verifyEmail.recyclerView.visibility = View.GONE
                    binding.verifyEmail.scrollView.visibility = View.VISIBLE
                }

                is UiState2.Loading -> {
                    binding.verifyEmail.recyclerView.visibility = View.VISIBLE
                    binding.verifyEmail.scrollView.visibility = View.GONE
                }

                else -> {}
            }
        }

        // False shows the banner; true slides it out with an animation.
        viewModel.showVerifyEmail.observe(viewLifecycleOwner) {
            if (!it)
                show(binding.verifyEmail.contentVerifyEmail)
            else
                binding.verifyEmail.contentVerifyEmail.startSlideAnimation(
                    requireContext(),
                    binding.verifyEmail.contentVerifyEmail
                )
        }

        viewModel.dialogMessage.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // Cleared before showing the sheet, so the delivery this triggers and any later
                // redelivery fail the isNotEmpty check and the sheet opens only once.
                viewModel.dialogMessage.setValue("")
                showBottomSheetWithButtons(
                    description = getString(R.string.message_verification_sent),
                    isCancelable = true,
                    onAccept = {}
                )
            }
        }
        // Sends the verification email; its result is reported through dialogMessage and
        // verifyEmailUiState.
        binding.verifyEmail.btnVerificarEmail.setDebouncedClickListener { viewModel.sendVerifyEmail() }
        binding.updateFiscal.btnUpdateFiscal.setDebouncedClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    PublicChatActivity::class.java
                ).apply(NoOpIntentSetup)
            )
        }
        viewModel.chartDataLiveData.observe(this) {
            periodGraph.setData(it)
        }
        // Summary line uses the primary color and detail line the secondary color.
        requireActivity().let { activity ->
            val colorPrimary = ContextCompat.getColor(activity, R.color.primary)
            val colorSecondary = ContextCompat.getColor(activity, R.color.secondary)
            periodGraph.summaryDataSet.setColor(colorPrimary)
            periodGraph.detailDataSet.setColor(colorSecondary)
        }
        viewModel.maxValue.observe(viewLifecycleOwner) {
            // A null maximum keeps the previous value, yet the binding is still rebound.
            if (it != null)
                binding.maxValue = it
            binding.invalidateAll()
        }

        // The switch is checked only for COMPANY_USER accounts.
        binding.isSwitchChecked = viewModel.accountTypeHolder.accountTypeId() == FlowTypeAccount.COMPANY_USER.id
        viewModel.homeInfo.observe(viewLifecycleOwner) { homeInfo ->
            binding.isLoadingVisible = false
            homeInfoLoaded = true
            // With a blocker, its title, subtitle and button text reach the header; without one
            // the step is applied alone.
            homeInfo.homeBlocker?.let {
                applyOnBoardingStatus(
                    onBoardingStepCount = homeInfo.step,
                    blockerTitle = it.title,
                    blockerDescription = it.subtitle,
                    blockerButton = it.button,
                    accountType = viewModel.accountType
                )
            } ?: applyOnBoardingStatus(homeInfo.step, accountType = viewModel.accountType)
            // Alerts are acted on only at step 13; onBoardingStep was just set from the same
            // homeInfo, so the DepositStep checks use this delivery's step.
            homeInfo.alert?.let { alert ->
                if (homeInfo.step == 13) {
                    val message = alert.message
                    val type = alert.type
                    if (type == AlertType.EMAIL.id)
                        show(binding.verifyEmail.contentVerifyEmail)
                    else if (type == AlertType.RFC.id) {
                        if (onBoardingStep == OnBoardingStatusSyleno.DepositStep.status)
                            show(binding.updateFiscal.contentUpdateFiscal)
                    } else if ((type == AlertType.WB_MIGRATION.id || type == AlertType.WB_MIGRATION_PENDING.id) &&
                        onBoardingStep == OnBoardingStatusSyleno.DepositStep.status
                    ) {
                        // The enum range includes every account type declared from WEBULL to
                        // WEBULL_INE_POA.
                        if (viewModel.accountType in FlowTypeAccount.WEBULL..FlowTypeAccount.WEBULL_INE_POA) {
                            show(binding.verifyMigration.contentVerifyEmail)
                            binding.verifyMigration.headerStepper.text = message
                            binding.verifyMigration.scrollView.visibility = View.GONE
                        }
                        // The button action is set for every account type except WEBULL, including
                        // types outside the range above.
                        if (viewModel.accountType != FlowTypeAccount.WEBULL)
                            binding.verifyMigration.btnVerificarEmail.setDebouncedClickListener(
                                OpenInfoFeatureAction(
                                    this
                                )
                            )
                    }
                }
            }
            // A null list leaves the adapter's current items unchanged.
            homeInfo.favoriteCompanies?.let {
                companiesAdapter.updateItems(it)
            }
            homeInfo.withVariation?.let {
                variationAdapter.updateItems(it)
            }
            binding.minValue = homeInfo.investmentBalance
            // isLoadingVisible and minValue are the binding's fields, so it is rebound whole.
            binding.invalidateAll()
            // Example: balance 0 and buying power 0 gives hasInvestments false and noBuyingPower
            // true, so the error stays hidden and the first step is enabled.
            hasInvestments = homeInfo.investmentBalance > 0
            noBuyingPower = (homeInfo.investmentBalance + homeInfo.buyingPower) <= 0
            periodGraph.baseValue = homeInfo.investmentBalance
            // This step comes from flagSource, not homeInfo; a missing value counts as 0, which is
            // below 13 and always shows the error.
            val step = viewModel.flagSource.state().value?.second ?: 0
            if (step < 13) {
                binding.setErrorVisible(true)
            } else if (noBuyingPower && hasInvestments) {
                binding.setErrorVisible(true)
            } else if (noBuyingPower && !hasInvestments) {
                binding.setErrorVisible(false)
                binding.isFirstEnabled = true
            } else if (!noBuyingPower && hasInvestments) {
                binding.setErrorVisible(false)
                binding.isFirstEnabled = false
            } else {
                binding.setErrorVisible(false)
                binding.isFirstEnabled = true
            }
            // Stores this delivery's order retention rate in the view model's storage.
            homeInfo.orderRetentionRate.let { viewModel.orderRetention.storage.setOrderRetentionRate(it) }.exhaustive
        }
        viewModel.ineAllowed.observe(this) {
            binding.headerStepper.setIsIneAllowed(it)
        }
        binding.recyclerView.apply {
            adapter = companiesAdapter
        }
        // The list shows each followed company's exchange percentage.
        companiesAdapter.setFilter(portfolioFilter)

        binding.stepsRecycler.apply {
            adapter = variationAdapter
        }

        val accountType = viewModel.accountTypeHolder.accountTypeId()
        // The section starts collapsed for DRIVEWEALTH and COMPANY_USER accounts and expanded for
        // all others.
        binding.isExpanded = !(
            accountType == FlowTypeAccount.DRIVEWEALTH.id ||
                accountType == FlowTypeAccount.COMPANY_USER.id
            )

        // Requested after every observer is in place, so the greeting observer receives the
        // refreshed name.
        viewModel.refreshUserName()
    }

    private companion object {
        /**
         * Step used before any onboarding status has arrived.
         */
        private const val DEFAULT_STEP = 0
    }
}
