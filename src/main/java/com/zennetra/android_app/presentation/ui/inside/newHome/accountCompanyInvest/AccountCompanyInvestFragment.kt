/*
 * Shows an investment account screen: each resume asks the view model to reload account data,
 * contract status and onboarding state, and setupViews binds the view model to the layout and
 * attaches observers whose callback objects are handed this fragment. The deposit and withdraw
 * buttons branch on the public fields isOnBoardingFinished and contractStatus. The withdraw button
 * further picks a bottom sheet or an activity from the contract's clabeStatus. The fragment is
 * registered on the default EventBus from onCreate to onDestroy, and the period chart is rebuilt
 * for each new view.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.accountCompanyInvest

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.AccountBinding
import app.ui.clicks.ClickDispatcher
import com.telrofen.welcome_sdk.ui.camera.qr_code.QrCodeTipsClickActions
import app.evdalix.callbacks.BankConfigIntentInitializer
import app.evdalix.callbacks.BeneficiaryListReference
import app.evdalix.callbacks.ContractStatusReference
import callbacks.DismissMissingContractAction
import callbacks.DismissPendingValidationAction
import app.evdalix.callbacks.EnableButtonOnAmount
import app.evdalix.callbacks.InvestmentAccountReference
import app.evdalix.callbacks.IsOnBoardingFinishedReference
import app.evdalix.callbacks.NavigateHomeAction
import app.evdalix.callbacks.NoOpStringConsumerA
import app.evdalix.callbacks.OpenAccountMenuAction
import app.evdalix.callbacks.SetMovementsReference
import app.evdalix.callbacks.SetViewStateDepositsReference
import app.evdalix.callbacks.ShowWelcomeDialogReference
import app.evdalix.callbacks.StepperReference
import app.evdalix.callbacks.WithdrawalAccountReference
import app.ui.chart.PeriodPreviewChart
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.syleno.ContractStatus
import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoActivity
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.ValidateOnBoardingBottomSheetDialog
import com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity
import com.zennetra.android_app.presentation.ui.syleno.AmountConfirmActivity
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.observeLiveDataNonNull
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.showSimpleBottomSheet
import app.finance.DocumentRequest
import events.DocumentType
import events.WithdrawalEvent
import app.movement.list.MovementAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import movement.detail.AccountStatus2 as AccountStatus
import app.payment.MovementsSylenoViewModel

class AccountCompanyInvestFragment :
    BaseFragment<AccountBinding>(layoutId = R.layout.account) {

    /**
     * Resolved through Koin and scoped to this fragment, so the same view model outlives view
     * recreation and keeps its LiveData values.
     */
    internal val viewModel by viewModel<MovementsSylenoViewModel>()
    /**
     * Nothing in this class assigns it; when it is null, or its clabeStatus is null, a withdraw
     * tap shows the no-document sheet.
     */
    var contractStatus: ContractStatus? = null
    var withdrawalAccount: WithdrawalAccount? = null

    /**
     * Starts false, so until something sets it through onBoardingFinished, both deposit and
     * withdraw only show the onboarding dialog.
     */
    var isOnBoardingFinished = false

    /** Made for each view on first use and dropped in onDestroyView, so it draws into the current view. */
    private var periodPreviewChartHolder: PeriodPreviewChart? = null

    /**
     * The first read after a view is created builds the chart on that view's periodGraph. Later
     * reads reuse it until onDestroyView clears the holder, and the next view then gets a fresh
     * chart.
     */
    private val periodPreviewChart: PeriodPreviewChart
        get() = periodPreviewChartHolder
            ?: PeriodPreviewChart(requireActivity(), binding.periodGraph).also { periodPreviewChartHolder = it }

    /**
     * Built once per fragment instance and kept across views; setupViews attaches it to each new
     * itemList.
     */
    private val movementAdapter: MovementAdapter by lazy {
        MovementAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration follows the fragment, not its view, so events can arrive while no view
        // exists; the handler below only writes to the view model.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Runs each time a view is about to be inflated; its outcome reaches the screen through
        // the depositConfirmed observer added in setupViews.
        viewModel.checkDepositConfirmed()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Cleared before super so the next periodPreviewChart read cannot draw into the destroyed
        // view.
        periodPreviewChartHolder = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Reloading on every resume refreshes the data after returning from any activity started
        // by this screen.
        viewModel.loadAccountData()
        viewModel.validateContractStatus()
        viewModel.loadOnboardingState()
    }

    @Subscribe
    fun onUserInfoUpdated(event: DocumentRequest) {
        // Only profile-picture events count. The current value of accountNumberSource is copied
        // into accountNumber, which the observer in setupViews writes to binding.email.
        if (event.documentType == DocumentType.PROFILE_PIC) {
            viewModel.accountNumber.value = viewModel.accountNumberSource.get().value
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupViews() {
        binding.setPaymentMethod(viewModel)
        // updateConnectionState is only requested when the showMonthlyLimit flag in that
        // preference file reads false.
        if (!AndroidUiUtils.getPrefBoolean(requireContext(), "flinkpreferences-theme", "showMonthlyLimit")) {
            viewModel.updateConnectionState()
        }
        binding.pageIndex = 1
        viewModel.isCompanyUser()

        viewModel.accountNumber.observe(viewLifecycleOwner) {
            binding.email = it
        }
        binding.apply {
            // Lets data binding expressions follow the view lifecycle, so bound LiveData stops
            // updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            allMovements.setDebouncedClickListener {
                val intent =
                    Intent(requireContext(), MovementsSylenoActivity::class.java)
                NoOpIntentSetup.invoke(intent)
                startActivity(intent)
            }
            // With onboarding finished, this opens AccountMenuActivity. Otherwise the validation
            // dialog is shown, and its confirm runs NavigateHomeAction.
            deposit.setDebouncedClickListener {
                if (isOnBoardingFinished) {
                    val intent =
                        Intent(requireContext(), AccountMenuActivity::class.java)
                    NoOpIntentSetup.invoke(intent)
                    startActivity(intent)
                } else {
                    val dialog = ValidateOnBoardingBottomSheetDialog()
                    dialog.onConfirm = NavigateHomeAction
                    dialog.show(childFragmentManager, "ValidTradeOrderBottomSheet")
                }
            }
            withdraw.setDebouncedClickListener {
                if (isOnBoardingFinished) {
                    // Decision by clabeStatus: PENDING_VALIDATION shows an information sheet,
                    // REJECTED shows an upload-again sheet whose confirm opens the account menu,
                    // ACTIVE opens AmountConfirmActivity, and NOT_CONFIGURATED opens
                    // AccountMenuActivity with bank setup. Any other id does nothing. A null
                    // clabeStatus makes the inner let yield null, so it falls through to the run
                    // block.
                    contractStatus?.let { status ->
                        status.clabeStatus?.let {

                            if (it == AccountStatus.PENDING_VALIDATION.id) {
                                showSimpleBottomSheet(
                                    titleResId = R.string.money_account_in_validation,
                                    confirmText = true,
                                    callbackConfirmAction = DismissPendingValidationAction,
                                    cancelable = true
                                )
                            } else if (it == AccountStatus.REJECTED.id) {
                                showSimpleBottomSheet(
                                    titleResId = R.string.money_account_upload_again,
                                    confirmText = true,
                                    callbackConfirmAction = OpenAccountMenuAction(this@AccountCompanyInvestFragment),
                                    cancelable = true
                                )
                            } else if (it == AccountStatus.ACTIVE.id) {
                                val intent = Intent(requireContext(), AmountConfirmActivity::class.java)
                                NoOpIntentSetup.invoke(intent)
                                startActivity(intent)
                            } else if (it == AccountStatus.NOT_CONFIGURATED.id) {
                                // The initializer fills the intent for a non-personal user before
                                // the account menu starts.
                                BankConfigIntentInitializer(isUserPersonal = false).let {bankFragmentBundle->
                                    val intent = Intent(requireContext(), AccountMenuActivity::class.java)
                                    bankFragmentBundle.invoke(intent)
                                    startActivity(intent)
                                }
                            }
                        }
                    } ?: run {
                        // Reached when contractStatus is null or its clabeStatus is null.
                        showSimpleBottomSheet(
                            titleResId = R.string.no_doc_send_yet,
                            confirmText = true,
                            callbackConfirmAction = DismissMissingContractAction,
                            cancelable = true
                        )
                    }

                } else {
                    val dialog = ValidateOnBoardingBottomSheetDialog()
                    dialog.onConfirm = NavigateHomeAction
                    dialog.show(childFragmentManager, "ValidTradeOrderBottomSheet")
                }

            }
            // Both buttons route taps through dispatcher objects given a fixed code (5 or 6) and
            // this fragment.
            headerView.button.setOnClickListener(ClickDispatcher(5, this@AccountCompanyInvestFragment))
            emptyView.button.setOnClickListener(QrCodeTipsClickActions(6, this@AccountCompanyInvestFragment))

        }

        // Attaching an observer keeps formattedInvestment active while the view lives.
        viewModel.formattedInvestment.observe(viewLifecycleOwner, NoOpStringConsumerA)


        viewModel.isCompanyUser()


        viewModel.balanceWithdrawals.observe(viewLifecycleOwner, EnableButtonOnAmount(this))

        // Every observer here is tied to viewLifecycleOwner, so it is removed with the view and
        // added again by the next setupViews, with no duplicates.
        observeLiveData(viewLifecycleOwner, viewModel.movementsState, StepperReference(this))

        observeLiveData(
            viewLifecycleOwner,
            viewModel.recentMovements,
            SetMovementsReference(this),
        )

        observeLiveData(viewLifecycleOwner, viewModel.contractStatus, ContractStatusReference(this))

        observeLiveData(viewLifecycleOwner, viewModel.withdrawalAccount, WithdrawalAccountReference(this))

        observeLiveData(viewLifecycleOwner, viewModel.connectionState, SetViewStateDepositsReference(this))

        observeLiveData(viewLifecycleOwner, viewModel.beneficiaries, BeneficiaryListReference(this))


        observeLiveData(viewLifecycleOwner, viewModel.depositConfirmed, ShowWelcomeDialogReference(this))

        // Unlike the others, this observer is attached through the NonNull helper.
        observeLiveDataNonNull(viewLifecycleOwner, viewModel.accountInfo, InvestmentAccountReference(this))

        observeLiveData(viewLifecycleOwner, viewModel.depositRequired, IsOnBoardingFinishedReference(this))

        binding.itemList.adapter = movementAdapter

        // Both values are read once per view and are not observed, so later changes in the view
        // model do not reach these bindings until the view is rebuilt.
        val isUser = viewModel.isPersonalAccount()
        val isUserFull = viewModel.isCompanyUser()

        binding.setEnabled(isUser)
        binding.setVerified(isUserFull)

    }

    @Subscribe
    fun onWithdrawalEvent(event: WithdrawalEvent) {}

    /** The preview chart and the movement list as the account callbacks read them. */
    internal val periodPreviewChartLazy: Lazy<PeriodPreviewChart>
        get() = lazyOf(periodPreviewChart)
    /**
     * Each read wraps the same fragment-wide adapter, creating it on first read;
     * periodPreviewChartLazy likewise builds the chart as soon as it is read.
     */
    internal val movementAdapterLazy: Lazy<MovementAdapter>
        get() = lazyOf(movementAdapter)

    /** Whether the onboarding is finished, under the name the callback sets it by. */
    var onBoardingFinished: Boolean
        /**
         * Both accessors are renamed on the JVM. Without this, the setter's default name,
         * setOnBoardingFinished, would collide with the setter generated for isOnBoardingFinished.
         */
        @JvmName("onBoardingFinishedValue")
        get() = isOnBoardingFinished
        @JvmName("updateOnBoardingFinished")
        set(value) { isOnBoardingFinished = value }
}
