/*
 * Hosts an account screen whose layout binding is handed a Koin-injected MovementsSylenoViewModel.
 * Lifecycle callbacks trigger the view model's loads, and setupViews wires the click listeners and
 * passes each LiveData to a handler object built with this fragment. The fragment is subscribed to
 * the default EventBus from onCreate to onDestroy and reacts to profile-picture DocumentRequest
 * events. Deposit and withdraw taps are gated on the isValidated flag. Withdrawals also depend on
 * the clabeStatus of the cached contractStatus, which picks either a bottom sheet or one of
 * several activities. Taps on movement rows go through MovementDetailsOpener.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix

import app.evdalix.EvdaLixBalanceAction
import app.evdalix.BankConfigIntentInitializer
import app.evdalix.BeneficiaryListHandler
import app.evdalix.ContractStatusHandler
import app.evdalix.InvestmentAccountHandler
import app.evdalix.MovementsListHandler
import app.evdalix.callbacks.NavigateHomeAction
import app.evdalix.callbacks.NoOpStringConsumerA as NoOpStringAction
import app.evdalix.OnBoardingFinishedReference
import app.evdalix.OpenAccountMenuAction
import app.evdalix.ProcessStepHandler
import app.evdalix.ViewStateDepositsHandler
import app.evdalix.WelcomeDialogHandler
import app.evdalix.WithdrawalAccountHandler
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.ui.chart.PeriodPreviewChart
import movement.detail.AccountStatus2 as AccountStatus
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.syleno.ContractStatus
import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.inside.menu.UserMenuFragment
import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoActivity
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.ValidateOnBoardingBottomSheetDialog
import com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity
import com.zennetra.android_app.presentation.ui.syleno.AmountConfirmActivity
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.getPrefBoolean
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.observeLiveDataNonNull
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.showSimpleBottomSheet
import app.ui.binding.AbstractAccountInfoBinding
import app.finance.DocumentRequest
import events.DocumentType
import events.PortfolioEvent
import events.WithdrawalEvent
import app.movement.list.MovementAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment.MovementsSylenoViewModel

class EvdaLixFragment : BaseFragment<AbstractAccountInfoBinding>(R.layout.fragment_movements_syleno) {

    companion object {
        @JvmField
        val DEFAULT_POSITION = 0
    }

    /**
     * This class never assigns contractStatus, withdrawalAccount or isValidated, so they stay null
     * and false until set from outside; while isValidated is false, both the deposit and withdraw
     * buttons show the onboarding sheet.
     */
    var contractStatus: ContractStatus? = null
    var withdrawalAccount: WithdrawalAccount? = null
    var isValidated: Boolean = false

    val viewModel: MovementsSylenoViewModel by viewModel()

    /**
     * Lazy because it needs both the activity and the binding; touching it before the view exists
     * fails in requireActivity or binding.
     */
    internal  val graphHelper by lazy {
        PeriodPreviewChart(requireActivity(), binding.periodGraph)
    }

    /**
     * Each tap on a movement row goes to MovementDetailsOpener, which shows the detail dialog
     * through this fragment's child fragment manager.
     */
    internal  val chartRenderer by lazy {
        MovementAdapter().apply {
            onItemClick = MovementDetailsOpener(this@EvdaLixFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime rather than the view's, so @Subscribe methods
        // can run while no view exists; onUserInfoUpdated only touches the view model, which
        // outlives the view.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.run {
            // Called before the layout is inflated, so it starts ahead of the observers that
            // setupViews attaches later; LiveData hands its latest value to an observer when it
            // subscribes.
            checkDepositConfirmed()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Must pair with the register in onCreate; without it EventBus keeps a reference to this
        // fragment and keeps delivering events to it after it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground refetches account data, contract status and onboarding
        // state, so changes made in the activities this screen launches are picked up on return.
        viewModel.loadAccountData()
        viewModel.validateContractStatus()
        viewModel.loadOnboardingState()
    }

    @Subscribe
    fun onUserInfoUpdated(event: DocumentRequest) {
        // Only PROFILE_PIC does anything: it copies accountNumberSource's current value into
        // accountNumber, whose observer in setupViews pushes it into the binding; other document
        // types are ignored.
        when (event.documentType) {
            DocumentType.PROFILE_PIC -> {
                viewModel.accountNumber.value = viewModel.accountNumberSource.get().value
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    @Subscribe
    fun onWithdrawalEvent(event: WithdrawalEvent) {
    }

    override fun setupViews() {
        binding.setAccountType(viewModel)
        // updateConnectionState runs only when the "showMonthlyLimit" boolean in the
        // "flinkpreferences-theme" preferences is false; when it is true, this screen never
        // triggers that refresh.
        if (!requireContext().getPrefBoolean("flinkpreferences-theme", "showMonthlyLimit")) {
            viewModel.updateConnectionState()
        }
        binding.setStatus(1)

        binding.layoutProfile.icon.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.colorOnPrimary))
        binding.layoutProfile.arrow.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.onSurface))

        // Portfolio navigation is left to whichever EventBus subscriber handles PortfolioEvent.
        binding.layoutProfile.btnPortafolio.setDebouncedClickListener {
            EventBus.getDefault().post(PortfolioEvent())
        }

        binding.layoutProfile.profile.setDebouncedClickListener {
            val optionFragment = UserMenuFragment()
            optionFragment.show(childFragmentManager, "UserMenuFragment")
        }

        // Tied to viewLifecycleOwner, so the observer is dropped with the view and added again
        // each time setupViews runs for a new view.
        viewModel.accountNumber.observe(viewLifecycleOwner) {
            binding.setAccountId(it)
        }

        // Needed so binding expressions that read LiveData update with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewAllMovements.setDebouncedClickListener {
            startActivity(Intent(requireContext(), MovementsSylenoActivity::class.java).apply {
                NoOpIntentSetup.invoke(this)
            })
        }

        binding.deposit.setDebouncedClickListener {
            if (isValidated) {
                startActivity(Intent(requireContext(), AccountMenuActivity::class.java).apply {
                    NoOpIntentSetup.invoke(this)
                })
            } else {
                // Onboarding must be completed before moving money
                val optionFragment = ValidateOnBoardingBottomSheetDialog()
                optionFragment.onResult = NavigateHomeAction
                optionFragment.show(childFragmentManager, "ValidTradeOrderBottomSheet")
            }
        }

        binding.withdraw.setDebouncedClickListener {
            if (isValidated) {
                // The elvis branch fires only when contractStatus or clabeStatus is null, because
                // the when inside let always yields Unit. For example, a null contractStatus shows
                // the msg_info_create_syleno sheet, while an id matching none of the four statuses
                // does nothing.
                contractStatus?.clabeStatus?.let { clabeStatus ->
                    when (clabeStatus) {
                        AccountStatus.PENDING_VALIDATION.id -> {
                            this@EvdaLixFragment.showSimpleBottomSheet(res = R.string.account_pending_validation_message, singleAction = true) {}
                        }
                        AccountStatus.REJECTED.id -> {
                            // The single action of the rejected-account message opens the account
                            // menu through OpenAccountMenuAction.
                            this@EvdaLixFragment.showSimpleBottomSheet(res = R.string.account_rejected_message, singleAction = true) {
                                OpenAccountMenuAction(this@EvdaLixFragment).invoke()
                            }
                        }
                        AccountStatus.ACTIVE.id -> {
                            startActivity(Intent(requireContext(), AmountConfirmActivity::class.java).apply {
                                NoOpIntentSetup.invoke(this)
                            })
                        }
                        // Unlike the deposit path, which uses NoOpIntentSetup, this launch lets
                        // BankConfigIntentInitializer fill the intent, with launchAsHome set to
                        // false.
                        AccountStatus.NOT_CONFIGURATED.id -> {
                            startActivity(Intent(requireContext(), AccountMenuActivity::class.java).apply {
                                BankConfigIntentInitializer(launchAsHome = false).invoke(this)
                            })
                        }
                        else -> {}
                    }
                }?: this@EvdaLixFragment.showSimpleBottomSheet(res = R.string.msg_info_create_syleno, singleAction = true) {
                }
            } else {
                // Same onboarding gate as the deposit button, with the same dialog tag.
                val optionFragment = ValidateOnBoardingBottomSheetDialog()
                optionFragment.onResult = NavigateHomeAction
                optionFragment.show(childFragmentManager, "ValidTradeOrderBottomSheet")
            }
        }

        binding.balanceCard.root.setOnClickListener{

        }

        binding.footer.root.setOnClickListener{
        }
        // A no-op observer still makes formattedInvestment active for the view lifecycle, even
        // though its values are discarded.
        viewModel.formattedInvestment.observe(viewLifecycleOwner, Observer(NoOpStringAction))
        viewModel.balanceWithdrawals.observe(viewLifecycleOwner, Observer(EvdaLixBalanceAction(this)))
        // Each handler is built with this fragment, and every observation here is bound to
        // viewLifecycleOwner, so it ends when the view is destroyed.
        viewLifecycleOwner.observeLiveData(viewModel.movementsState, ProcessStepHandler(this))
        viewLifecycleOwner.observeLiveData(viewModel.recentMovements, MovementsListHandler(this))
        viewLifecycleOwner.observeLiveData(viewModel.contractStatus, ContractStatusHandler(this))
        viewLifecycleOwner.observeLiveData(viewModel.withdrawalAccount, WithdrawalAccountHandler(this))
        viewLifecycleOwner.observeLiveData(viewModel.connectionState, ViewStateDepositsHandler(this))
        viewLifecycleOwner.observeLiveData(viewModel.beneficiaries, BeneficiaryListHandler(this))
        viewLifecycleOwner.observeLiveData(viewModel.depositConfirmed, WelcomeDialogHandler(this))
        // accountInfo alone goes through the non-null variant of the observe helper.
        viewLifecycleOwner.observeLiveDataNonNull(viewModel.accountInfo, InvestmentAccountHandler(this))
        viewLifecycleOwner.observeLiveData(viewModel.depositRequired, OnBoardingFinishedReference(this))

        // Read once each time setupViews runs instead of being observed, so a different result
        // from isPersonalAccount only shows after the view is set up again.
        binding.setVerified(viewModel.isPersonalAccount())
    }
}
