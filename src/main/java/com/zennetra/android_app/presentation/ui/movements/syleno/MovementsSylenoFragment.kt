/*
 * The account screen shows the balance, recent movements and view-all, deposit and withdraw
 * buttons. It is registered with the default EventBus from onCreate until onDestroy. Each time its
 * view is created, it asks the view model whether a deposit was confirmed. On every resume, it
 * reloads account data, contract status and onboarding state. setupViews binds the view model and
 * attaches observers on the view lifecycle. Each observer forwards one view-model LiveData to a
 * handler object built with this fragment. The withdraw button branches on
 * contractStatus?.clabeStatus to pick either a message sheet or the next screen.
 */
package com.zennetra.android_app.presentation.ui.movements.syleno

import app.movement.list.MovementAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.AbstractAccountInfoBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.syleno.ContractStatus
import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity
import com.zennetra.android_app.presentation.ui.syleno.AmountConfirmActivity
import com.zennetra.android_app.presentation.ui.syleno.DepositMoneyActivity
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.observeLiveDataNonNull
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.showSimpleBottomSheet
import events.Serializer
import movement.detail.AccountStatus2
import movement.detail.BeneficiaryListFunction
import movement.detail.ForwardQueryToViewModel
import movement.detail.MovementsSylenoAmountListener
import movement.detail.MovementsSylenoContractStatusFunction
import movement.detail.MovementsSylenoListFunction
import movement.detail.MovementsSylenoStepperFunction
import movement.detail.MovementsSylenoWithdrawalAccountFunction
import movement.detail.NewInvestmentAccountFunction
import movement.detail.noOpStringConsumer as NoOpStringConsumer
import movement.detail.noOpStringConsumerAlt as NoOpStringConsumerAlt
import movement.detail.OpenAccountMenuAction
import movement.detail.PutBankConfigExtras
import movement.detail.SetViewStateDepositsFunction
import movement.detail.ShowWelcomeDialogFunction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment.MovementsSylenoViewModel

// Syleno account screen: balance, recent movements and deposit/withdraw actions.
class MovementsSylenoFragment : BaseFragment<AbstractAccountInfoBinding>(
    R.layout.fragment_movements_syleno
) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Because ownerProducer returns this fragment, the view model is scoped to this fragment
     * rather than to its activity.
     */
    val viewModel: MovementsSylenoViewModel by viewModel(ownerProducer = { this })

    private val movementAdapter by lazy {
        MovementAdapter().apply {
            // Taps on recent movements go to RecentMovementItemClickListener, bound to this
            // fragment.
            onItemClick = RecentMovementItemClickListener(this@MovementsSylenoFragment)
        }
    }

    /**
     * Read by the withdraw button. While it is null, the button shows the unknown-status sheet.
     */
    var contractStatus: ContractStatus? = null

    var withdrawalAccount: WithdrawalAccount? = null

    // -----------------------------------------------------------------------
    // Lifecycle
    // -----------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with unregister in onDestroy. EventBus rejects a subscriber with
        // no @Subscribe method, and onWithdrawalEvent provides one.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs before the view is inflated, on every view creation, including after returning
        // from the back stack.
        viewModel.checkDepositConfirmed()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops further event delivery to a fragment being
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Refetches whenever the fragment returns to the foreground, for example after an activity
        // started from this screen closes.
        viewModel.loadAccountData()
        viewModel.validateContractStatus()
        viewModel.loadOnboardingState()
    }

    // -----------------------------------------------------------------------
    // EventBus
    // -----------------------------------------------------------------------

    @Subscribe
    fun onWithdrawalEvent(event: Serializer) {
    }

    // -----------------------------------------------------------------------
    // View setup
    // -----------------------------------------------------------------------

    override fun setupViews() {
        // Gives the layout access to the view model for its bound expressions.
        binding.setAccountType(viewModel)

        val context = requireContext()
        // Reads the boolean "showMonthlyLimit" from the "flinkpreferences-theme" preferences. The
        // connection state is updated only when that value is false.
        if (!AndroidUiUtils.getPrefBoolean(context, "flinkpreferences-theme", "showMonthlyLimit")) {
            viewModel.updateConnectionState()
        }
        binding.run {
            // Uses the view's lifecycle, not the fragment's, so binding updates stop when the view
            // is destroyed while the fragment lives on.
            lifecycleOwner = this@MovementsSylenoFragment.viewLifecycleOwner
            // Ver todo
            viewAllMovements.setDebouncedClickListener {
                val ctx = requireContext()
                val intent = Intent(ctx, MovementsSylenoActivity::class.java)
                NoOpIntentSetup.invoke(intent)
                startActivity(intent)
            }
            // Depositar
            deposit.setDebouncedClickListener {
                val ctx = requireContext()
                val intent = Intent(ctx, DepositMoneyActivity::class.java)
                NoOpIntentSetup.invoke(intent)
                startActivity(intent)
            }

            // Retirar
            withdraw.setDebouncedClickListener {
                // status is null either when contractStatus is not set yet or when its clabeStatus
                // is null. Both cases show the same sheet.
                val status = contractStatus?.clabeStatus
                val isStatusNotReady = status == null
                if (isStatusNotReady) {
                    showSimpleBottomSheet(
                        string = R.string.err_account_status_unknown,
                        action = NoOpStringConsumerAlt,
                    )
                } else {
                    // status is compared with the ids of four AccountStatus2 values. A value
                    // matching none of them makes the click do nothing.
                    when (status) {
                        AccountStatus2.PENDING_VALIDATION.id -> {
                            showSimpleBottomSheet(
                                string = R.string.err_account_status_pending,
                                action = NoOpStringConsumer,
                            )
                        }
                        AccountStatus2.REJECTED.id -> {
                            // For a rejected account, the sheet's action opens the account menu
                            // through OpenAccountMenuAction.
                            showSimpleBottomSheet(
                                string = R.string.err_account_status_rejected,
                                action = OpenAccountMenuAction(this@MovementsSylenoFragment),
                            )
                        }
                        AccountStatus2.ACTIVE.id -> {
                            // Only an active account goes straight to amount confirmation.
                            val ctx = requireContext()
                            val intent = Intent(ctx, AmountConfirmActivity::class.java)
                            NoOpIntentSetup.invoke(intent)
                            startActivity(intent)
                        }
                        AccountStatus2.NOT_CONFIGURATED.id -> {
                            // Account not configured yet: open the account menu.
                            val putExtras = PutBankConfigExtras(false)
                            // PutBankConfigExtras(false) adds its extras to the intent before the
                            // activity starts.
                            val ctx = requireContext()
                            val intent = Intent(ctx, AccountMenuActivity::class.java)
                            putExtras.invoke(intent)
                            startActivity(intent)
                        }
                    }
                }
            }

            // The flag passed to getInfoModal tells the view model which info button was tapped:
            // true for the balance card and false for the footer.
            balanceCard.infoButton.setOnClickListener { viewModel.getInfoModal(true) }
            footer.infoButton.setOnClickListener {
                viewModel.getInfoModal(false)
            }

            // Each value of formattedInvestment is passed to a ForwardQueryToViewModel bound to
            // this fragment.
            ForwardQueryToViewModel(this@MovementsSylenoFragment).apply {
                viewModel.formattedInvestment.observe(this@MovementsSylenoFragment.viewLifecycleOwner) { this@apply.invoke(it) }
            }
            MovementsSylenoAmountListener(this@MovementsSylenoFragment).apply {
                // Each balanceWithdrawals value goes to MovementsSylenoAmountListener.
                viewModel.balanceWithdrawals.observe(this@MovementsSylenoFragment.viewLifecycleOwner) { this@apply.invoke(it) }
            }
            // Each observer below pairs one view-model LiveData with a handler object built from
            // this fragment, all tied to the view lifecycle.
            viewLifecycleOwner.observeLiveData(viewModel.movementsState, MovementsSylenoStepperFunction(this@MovementsSylenoFragment))
            viewLifecycleOwner.observeLiveData(viewModel.recentMovements, MovementsSylenoListFunction(this@MovementsSylenoFragment))
            viewLifecycleOwner.observeLiveData(viewModel.contractStatus, MovementsSylenoContractStatusFunction(this@MovementsSylenoFragment))
            viewLifecycleOwner.observeLiveData(viewModel.withdrawalAccount, MovementsSylenoWithdrawalAccountFunction(this@MovementsSylenoFragment))
            viewLifecycleOwner.observeLiveData(viewModel.connectionState, SetViewStateDepositsFunction(this@MovementsSylenoFragment))
            viewLifecycleOwner.observeLiveData(viewModel.beneficiaries, BeneficiaryListFunction(this@MovementsSylenoFragment))
            viewLifecycleOwner.observeLiveData(viewModel.depositConfirmed, ShowWelcomeDialogFunction(this@MovementsSylenoFragment))
            // accountInfo alone uses the non-null observer variant.
            viewLifecycleOwner.observeLiveDataNonNull(viewModel.accountInfo, NewInvestmentAccountFunction(this@MovementsSylenoFragment))
        }
    }

    /** The recent-movements list's adapter, as the list observer fills it. */
    val adapter: MovementAdapter
        get() = movementAdapter
}
