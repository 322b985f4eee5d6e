/*
 * Drives the card home screen by binding a set of view-model LiveData streams to a data-binding
 * layout and turning taps into view-model calls or navigation. The fragment stays registered on
 * the EventBus from onCreate to onDestroy, so onboarding, transfer and user-info events can
 * trigger reloads. setupViews wraps each observer in FunctionObserverAdapter, which casts the
 * untyped value for its stream. Viewing card details goes through the biometric prompt, then
 * FingerprintResultHandler, then either a biometric or a password load. Four flags (isLoaded,
 * isUnlocked, hasDetails and movementsRequested) carry state between callbacks and decide which
 * path a tap or an emission takes.
 */
package com.zennetra.android_app.presentation.ui.card

import android.os.Bundle
import android.view.View
import events.CloseUserMenuEvent
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.binding.AbstractCardBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.card.Card
import com.zennetra.android_app.domain.entities.card.CardDetails
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.card.fragment.CardDetailsDialog
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.BiometricPasswordHelper
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.showAcceptDialog
import app.finance.DocumentType2
import events.OnBoardingStatusUpdatedEvent
import events.TransferSuccessEvent
import events.UserInfoUpdatedEvent
import kotlin.jvm.internal.FunctionAdapter
import app.movements.MovementsAdapter
import app.ui.AcceptButtonController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import card.viewmodel.CardHomeViewModel

class CardFragment: BaseFragment<AbstractCardBinding>(R.layout.fragment_card) {

    companion object {
        /** Index the card screen starts at. */
        const val INITIAL_INDEX = 0

        /**
         * binding.checked is set to the opposite of enable. True shows the unlocked arrow and
         * enables transfer, recharge and show-details; false shows the locked arrow and disables
         * all three. The fragment is passed in explicitly because this lives in the companion.
         */
        private fun updateActionButtons(card: CardFragment, enable: Boolean){
            card.binding.checked = !enable
            if (enable){
                card.binding.arrowImage.setImageResource(R.drawable.ic_arrow_unlocked_black)
                card.binding.transfer.enableView()
                card.binding.recharge.enableView()
                card.binding.showDetails.enableView()
            } else {
                card.binding.arrowImage.setImageResource(R.drawable.ic_arrow_locked_black)
                card.binding.transfer.disableView(true)
                card.binding.recharge.disableView(true)
                card.binding.showDetails.disableView(true)
            }
        }
    }

    /**
     * Becomes true on the first loadState emission. Once set, onViewCreated skips loadCardState,
     * so a recreated view does not ask for the card state again.
     */
    private var isLoaded = false

    /**
     * Copied from the last card emitted, UNLOCKED or not. It decides whether the arrow opens card
     * settings or toggles the tutorial.
     */
    private var isUnlocked = false

    /**
     * True while details are on screen. The show-details tap then copies them instead of loading
     * them again.
     */
    internal var hasDetails = false

    /**
     * Ensures the mCard observer calls updateRecentMovements only the first time the card is
     * available. Later refreshes come from TransferSuccessEvent.
     */
    private var movementsRequested = false

    internal val viewModel: CardHomeViewModel by viewModel()

    /**
     * Lazy because binding exists only once the view is created. It must not be touched before
     * that.
     */
    private val onboardingPresenter by lazy { AcceptButtonController(binding.onboardingBlock) }

    /**
     * Built lazily with this fragment as the item-click target. It is attached to itemList at the
     * end of setupViews.
     */
    private val adapter by lazy { MovementsAdapter(false).apply { onItemClick = MovementClickHandler(this@CardFragment) } }

    /**
     * Adapts a lambda to LiveData's Observer. Equality and hash go through the wrapped function,
     * so two adapters around the same function count as one observer.
     */
    private class FunctionObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }

        override fun onChanged(value: Any?) {
            function.invoke(value)
        }
    }

    /**
     * The password the user confirms is passed straight to loadCardDetails.
     */
    fun showCardPasswordDialog() {
        BiometricPasswordHelper.showConfirmDialog(requireContext(), getString(R.string.alert_title_confirm), getString(R.string.alert_msg_card_pass)) {
            viewModel.loadCardDetails(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the subscribers run while the view may
        // be gone. The handlers below only call the view model.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onOnBoardingStatusUpdatedEvent(event: OnBoardingStatusUpdatedEvent) {
        // Copies the session's current state value into loadState before refreshing onboarding, so
        // the loadState observer sees it.
        viewModel.loadState.value = viewModel.session.getState().value
        viewModel.refreshOnboarding()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadBalance()
    }

    @Subscribe
    fun onTransferSuccessEvent(event: TransferSuccessEvent) {
        viewModel.updateRecentMovements()
    }

    @Subscribe
    fun onUserInfoUpdated(event: UserInfoUpdatedEvent) {
        // Only events for the CARD document type reload the card state; others are ignored.
        if (event.documentType == DocumentType2.CARD) viewModel.loadCardState()
    }

    override fun onViewCreated(savedView: View, savedInstanceState: Bundle?) {
        onboardingPresenter.bindFooter(binding.onboardingBlock)
        if (!isLoaded) viewModel.loadCardState()
        // Posted every time the view is created, not only on first load.
        EventBus.getDefault().post(CloseUserMenuEvent())
    }

    override fun setupViews() {

        viewModel.loadState.observe(viewLifecycleOwner, FunctionObserverAdapter {
            // Any emission, whatever its value, marks the screen as loaded.
            isLoaded = true
            binding.dismissable = it as Boolean
        })

        viewModel.isAcceptButtonLoading.observe(viewLifecycleOwner, FunctionObserverAdapter {
            val isLoading = it as Boolean
            // Once onboarding is accepted, the value is ignored and loading is forced off.
            if (!onboardingPresenter.isAccepted) {
                binding.loading = isLoading
                onboardingPresenter.setAcceptEnabled(isLoading)
            } else binding.loading = false
        })

        viewModel.balance.observe(viewLifecycleOwner, FunctionObserverAdapter {
            binding.label = it as String?
        })

        viewModel.cardType.observe(this, FunctionObserverAdapter {
            binding.subtitle = it as String?
        })

        viewModel.showPhysicalCardFlow.observe(viewLifecycleOwner, FunctionObserverAdapter {
            binding.highlighted = it as Boolean
        })

        viewModel.physicalProductOffered.observe(viewLifecycleOwner, FunctionObserverAdapter {
            binding.description = it as String?
        })

        viewModel.mCard.observe(viewLifecycleOwner, FunctionObserverAdapter {
            val card = it as Card
            // Only the last four digits of a full card number are shown
            var number = card.number
            if (number.length == 16) {
                // Example: "1234567812345678" becomes "************5678". Numbers of any other
                // length are shown unchanged.
                number = "************" + number.substring(12..15)
            }
            // A fresh Card carries the masked number plus status and provider, so the full number
            // never reaches the binding.
            binding.card = Card(number = number, status = card.status, provider = card.provider)
            isUnlocked = card.status == Card.Status.UNLOCKED
            if (isUnlocked) {
                onboardingPresenter.showButton()
                // The value the presenter hands back is passed on to switchCardLock.
                onboardingPresenter.setOnClickListener { viewModel.switchCardLock(it) }
            }
            updateActionButtons(this, isUnlocked)
            // Movements load only when the status reports available and they have not been
            // requested yet.
            if (card.status.available && !movementsRequested) {
                movementsRequested = true
                viewModel.updateRecentMovements()
            }
        })

        viewModel.walletProvider.observe(viewLifecycleOwner, FunctionObserverAdapter {
            adapter.walletProvider = it as WalletProvider?
        })

        binding.closeImage.setOnClickListener {
            // The prompt's outcome goes to FingerprintResultHandler rather than being handled
            // here.
            BiometricPasswordHelper.authenticateBiometrics(requireActivity(), FingerprintResultHandler(this))
        }

        viewModel.uiState.observe(viewLifecycleOwner, FunctionObserverAdapter {
            when (it) {
                is UiState2.Loading -> showLoading(null)
                is UiState2.Empty -> dismissDialog()
                is UiState2.Error -> {
                    dismissDialog()
                    showAcceptDialog(it.message, SimpleAlertDialog.AlertType.ERROR)
                }
                else -> Unit
            }
        })

        viewModel.cardDetails.observe(viewLifecycleOwner, FunctionObserverAdapter {
            val details = it as CardDetails?
            if (details != null && details.imageUrl != null && details.prioritizeImage) {
                val dialog = CardDetailsDialog()
                dialog.arguments = Bundle().apply { putString("card_url", details.imageUrl) }
                dialog.show(requireActivity().supportFragmentManager, "card_details")
                viewModel.cardDetails.value = null
            } else {
                hasDetails = details != null
                val badge = if (hasDetails) R.drawable.ic_card_copy else R.drawable.ic_card_show_details
                binding.showDetails.setImageResource(badge)
                binding.title = details?.number
                binding.buttonText = details?.expirationDate
                binding.hint = details?.cvv
                // showPhysicalCardFlow writes the same field, so whichever stream emits last
                // decides its value.
                binding.highlighted = details != null && details.cvv.isNotBlank()
                // The writes above go to the binding's fields, which a full rebind shows.
                binding.invalidateAll()
            }
        })

        binding.showDetails.setOnClickListener {
            // Depends on hasDetails, which the cardDetails observer keeps current.
            if (hasDetails) viewModel.copyDetails() else viewModel.loadCardDetails()
        }
        binding.transfer.setOnClickListener { findNavController().navigate(R.id.action_model_to_transfer) }
        binding.recharge.setOnClickListener { findNavController().navigate(R.id.action_model_to_recharge) }

        viewModel.canActivateCard.observe(viewLifecycleOwner, FunctionObserverAdapter {
            val enable = it as Boolean?
            if (enable != null) {
                updateActionButtons(this, enable)
                val message = getString(if (enable) R.string.card_unlocked_message else R.string.card_locked_message)
                showAcceptDialog(message, SimpleAlertDialog.AlertType.SUCCESS)
            }
        })

        binding.arrowImage.setOnClickListener {
            // Navigation to settings needs an unlocked card; otherwise the tap toggles the
            // onboarding tutorial.
            if (isUnlocked) findNavController().navigate(R.id.action_model_to_cardSettings)
            else onboardingPresenter.toggleTutorial()
        }

        viewModel.hasNotifications.observe(viewLifecycleOwner, FunctionObserverAdapter {
            binding.selected = it as Boolean
            // The notifications listener is attached only on true emissions.
            if (it) binding.iconImage.setOnClickListener { findNavController().navigate(R.id.action_model_to_cardNotifications) }
        })

        viewModel.canChangePassword.observe(viewLifecycleOwner, FunctionObserverAdapter {
            binding.expanded = it as Boolean
        })

        viewModel.tertiaryLoadState.observe(viewLifecycleOwner, FunctionObserverAdapter {
            // The view-all button is disabled during loading and enabled again on an empty or
            // error result.
            when (it) {
                is UiState2.Loading -> binding.viewAllMovements.disableView(false)
                is UiState2.Empty -> binding.viewAllMovements.enableView()
                is UiState2.Error -> binding.viewAllMovements.enableView()
                else -> Unit
            }
        })

        viewModel.movements.observe(viewLifecycleOwner, FunctionObserverAdapter {
            // binding.enabled is true exactly when the list is empty.
            val items = it as List<Nothing>
            adapter.updateItems(items)
            binding.enabled = items.isEmpty()
        })

        // Referencing adapter here is what first creates it.
        binding.itemList.adapter = adapter
        binding.viewAllMovements.setOnClickListener { findNavController().navigate(R.id.action_model_to_cardMovements) }
    }

    /**
     * Outcome of the biometric prompt for the card details: success loads them, the password
     * choice opens the password dialog, anything else shows the fingerprint error.
     */
    class FingerprintResultHandler(private val fragment: CardFragment) : (Boolean, Boolean) -> Unit {
        /**
         * Authentication is checked before the password choice, so a successful prompt always
         * loads details by biometrics.
         */
        override fun invoke(authenticated: Boolean, usePassword: Boolean) {
            if (authenticated) {
                fragment.viewModel.loadCardDetails(useBiometrics = true)
            } else if (usePassword) {
                fragment.showCardPasswordDialog()
            } else {
                fragment.showAcceptDialog(fragment.getString(R.string.txt_label_error_fingerprint), SimpleAlertDialog.AlertType.ERROR)
            }
        }
    }
}
