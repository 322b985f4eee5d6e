/*
 * Collects the destination account, beneficiary and concept for a transfer of a fixed amount, then
 * submits it when an event-bus request asks for it. The amount and an optional serialized favorite
 * account come from navigation arguments; a favorite pre-fills the fields and locks them. Text
 * typed in the account field goes to the view model, and the transfer type it reports drives
 * number grouping and a bank lookup by account prefix. Beneficiary, concept and bank changes
 * re-check the form and post CONFIRM or TYPE_SELECTED. NavigationRequest events clear the form or
 * submit, and the view model's status streams come back as bus events, dialogs and a receipt
 * sheet.
 */
package com.zennetra.android_app.presentation.ui.transfer.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.transfer.Bank
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import com.zennetra.android_app.domain.entities.transfer.TransferType
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.isReady
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.trimmedText
import app.ui.binding.AmountInputBinding
import app.finance.NavigationRequest
import app.finance.NavigationStep
import format.applyNumericMask
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import transfer.TransferSendFragmentArgs
import app.viewmodel.transfer.TransferSendViewModel
import com.zennetra.android_app.presentation.ui.transfer.fragments.FinishActivityAction as DetailCallback

class TransferCacaoSendFragment : BaseFragment<AmountInputBinding>(R.layout.fragment_transfer_cacao_sendto) {

    private val viewModel by viewModel<TransferSendViewModel>()

    private val navArgs by navArgs<TransferSendFragmentArgs>()
    /**
     * Read lazily because navigation arguments can only be read once the fragment has its
     * arguments; after the first read the same value is used for every submission, limit check and
     * receipt.
     */
    private val amount by lazy { navArgs.amount.toDouble() }

    /**
     * Stays NA until the view model reports a type or a favorite account supplies one; only CLABE
     * and CARD enable submission, grouping and the bank lookup.
     */
    private var transferType = TransferType.NA

    /**
     * Scanned in list order by the prefix lookup, so the first bank with a matching prefix wins;
     * while the list is empty a failed lookup leaves the icon unchanged.
     */
    internal val banks = ArrayList<Bank>()

    /**
     * An empty string means no bank is chosen, and both validateForm and the typed-account
     * submission path then refuse to proceed.
     */
    private var selectedBankId = "STP"

    /**
     * Holds the decoded favorite account; while it is set, submission takes account, bank and name
     * from it instead of from the fields.
     */
    private var selectedAccount: TransferAccount? = null

    // Set while the account field is reformatted, so the text watcher ignores it
    private var updatingText = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime, matched by the unregister in onDestroy;
        // EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * With the default thread mode, each request is handled on whichever thread posted it.
     */
    @Subscribe
    fun onTransferEvent(event: NavigationRequest) {
        when (event.navigation) {
            // SEARCH resets the form so a new account can be entered; the clearing of fields and
            // bank applies only when a CLABE or CARD was in progress.
            NavigationStep.SEARCH -> {
                when (transferType) {
                    TransferType.CLABE, TransferType.CARD -> {
                        binding.bankBeneficiary.text?.clear()
                        binding.bankConcept.text?.clear()
                        // Emptying the id keeps validateForm from posting CONFIRM until a bank is
                        // matched again.
                        selectedBankId = ""
                        binding.iconView.setImageDrawable(null)
                    }

                    else -> {}
                }
                selectedAccount = null
                transferType = TransferType.NA
                binding.search.text?.clear()
            }

            NavigationStep.SENDING -> {
                when (transferType) {
                    TransferType.CLABE, TransferType.CARD -> {
                        val targetAccount = selectedAccount
                        var submitted = false
                        // The favorite path takes the beneficiary name from the stored account but
                        // the concept still from the field.
                        if (targetAccount != null) {
                            viewModel.submitTransfer(
                                amount, transferType,
                                targetAccount.account, targetAccount.bankId,
                                targetAccount.name, binding.bankConcept.trimmedText(),
                                "", event.query.toString(),
                                event.note.toString()
                            )
                            submitted = true
                        } else {
                            // The typed path strips grouping spaces, so "1234 5678 9012 3456" is
                            // sent as "1234567890123456".
                            val bankId = selectedBankId
                            if (bankId.isNotEmpty()) {
                                viewModel.submitTransfer(
                                    amount,
                                    transferType,
                                    binding.search.trimmedText()
                                        .replace(" ", ""),
                                    bankId,
                                    binding.bankBeneficiary.trimmedText(),
                                    binding.bankConcept.trimmedText(),
                                    "",
                                    event.query.toString(),
                                    event.note.toString()
                                )
                                submitted = true
                            }
                        }
                        // Reached only with no favorite account and no bank; posting CONFIRM puts
                        // the flow back at the confirm step before the error dialog is shown.
                        if (!submitted) {
                            EventBus.getDefault().post(
                                NavigationRequest(
                                    NavigationStep.CONFIRM
                                )
                            )
                            showAcceptDialog(
                                title = "Selecciona un banco",
                                type = SimpleAlertDialog.AlertType.ERROR,
                                callback = null
                            )
                        }
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val favoriteAccount = navArgs.favoriteAccount
        // Checking selectedAccount means a recreated view, with the fragment instance kept, does
        // not decode the favorite again.
        if (favoriteAccount != null && selectedAccount == null) {
            val account = Json.decodeFromString(TransferAccount.serializer(), favoriteAccount)
            selectedAccount = account
            viewModel.checkLimitForAccount(account, amount)
            // The favorite's own type is adopted only if no type has been detected yet.
            if (transferType == TransferType.NA) {
                val accountType = account.transferType
                if (accountType != transferType) {
                    transferType = accountType
                }
            }
            when (transferType) {
                TransferType.CLABE, TransferType.CARD -> {
                    binding.search.setText(account.account)
                    binding.bankBeneficiary.setText(account.name)
                    binding.label = account.bankId
                }

                else -> {}
            }
            // Making the fields non-focusable stops the user from editing a favorite account.
            binding.search.isFocusable = false
            binding.bankBeneficiary.isFocusable = false
        }
    }

    override fun setupViews() {
        binding.amount = amount
        // A new type is stored and its limit checked; a repeated type only re-runs the grouping
        // and bank lookup below.
        viewModel.transferType.observe(viewLifecycleOwner) { type ->
            if (type != transferType) {
                transferType = type
                viewModel.checkLimitForType(type, amount)
            }
            when (type) {
                TransferType.CLABE, TransferType.CARD -> {
                    val account = binding.search.text.toString().replace(" ", "")
                    // Too few digits to hold a prefix, so any previously chosen bank is cleared.
                    if (account.length < transferType.minValidDigits) {
                        selectBank(null)
                        binding.iconView.setOnClickListener(null)
                    } else {
                        // Guards the setText calls below so the text watcher does not call
                        // detectTransferType again on this reformatting.
                        updatingText = true

                        // Show the full number grouped in blocks
                        if (type == TransferType.CLABE && account.length == 18) {
                            // Only a complete number is grouped: 18 CLABE digits as three blocks
                            // of six, per the mask.
                            val maskedText = account.applyNumericMask("XXXXXX XXXXXX XXXXXX")
                            binding.search.setText(maskedText)
                        } else if (type == TransferType.CARD && account.length == 16) {
                            val maskedText = account.applyNumericMask("XXXX XXXX XXXX XXXX")
                            binding.search.setText(maskedText)
                        }
                        updatingText = false
                        // Pick the bank whose prefixes match the start of the account number
                        var found = false
                        banks.forEach { bank ->
                            if (found) return@forEach
                            val _prefixes =
                                if (transferType == TransferType.CLABE) bank.clabePrefixes else bank.cardPrefixes
                            var prefix = account.substring(0, transferType.minValidDigits)
                            if (_prefixes.contains(prefix)) {
                                selectBank(bank)
                                binding.iconView.setOnClickListener(null)
                                found = true
                            }
                        }

                        // No bank matched, so the bank is cleared and the icon turns into a search
                        // button.
                        if (!found && banks.isNotEmpty()) {
                            selectBank(null)
                            binding.iconView.setImageResource(R.drawable.ic_search)
                            binding.iconView.setOnClickListener(com.telrofen.welcome_sdk.ui.ClickDispatcher(12, this@TransferCacaoSendFragment))
                        }
                    }
                }

                else -> {}
            }
        }

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every user edit sends the raw text, spaces included, to the view model.
            override fun afterTextChanged(s: Editable?) {
                if (!updatingText) {
                    viewModel.detectTransferType(s.toString())
                }
            }
        })

        binding.bankConcept.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Re-checks the form on each concept change; the beneficiary watcher below does
                // the same.
                validateForm()
            }

        })

        binding.bankBeneficiary.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateForm()
            }

        })

        // After showing the error, type detection is re-run on the digits-only account text.
        viewModel.filterLiveData.observe(viewLifecycleOwner) { error ->
            binding.error = error
            viewModel.detectTransferType(
                binding.search.text.toString().replace(" ", "")
            )
        }

        viewModel.bankFilterLiveData.observe(viewLifecycleOwner) {
            binding.hint = it
        }

        viewModel.limitStatusLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Error -> {
                    // The limit error offers accept and support buttons, with NavigateAction
                    // handling the choice.
                    showAcceptDialog(
                        title = state.message,
                        type = SimpleAlertDialog.AlertType.ERROR,
                        acceptStringId = R.string.accept,
                        cancelStringId = R.string.support,
                        callback = NavigateAction(this)
                    )
                }

                else -> {}
            }
        }

        // Loading shows the child dialog; Error and Empty both dismiss it.
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> {
                    showChildDialog()
                }

                is UiState.Error -> {
                    dismissDialog()
                    showAcceptDialog(
                        title = state.message,
                        type = SimpleAlertDialog.AlertType.ERROR,
                        callback = null
                    )
                }

                is UiState.Empty -> {
                    dismissDialog()
                }

                else -> {}
            }
        }

        // Empty means the transfer finished and maps to FINISHED; Error forwards its message with
        // SENDING_ERROR.
        viewModel.transferStatusLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Idle -> {

                }

                is UiState.Loading -> {

                }

                is UiState.Empty -> {
                    EventBus.getDefault().post(
                        NavigationRequest(NavigationStep.FINISHED)
                    )
                }

                is UiState.Error -> {
                    EventBus.getDefault().post(
                        NavigationRequest(NavigationStep.SENDING_ERROR, state.message)
                    )
                }

                is UiState.PreconditionsError -> {
                    // A failed precondition returns the flow to the confirm step and then explains
                    // why.
                    EventBus.getDefault().post(
                        NavigationRequest(NavigationStep.CONFIRM)
                    )
                    showAcceptDialog(
                        title = state.message,
                        type = SimpleAlertDialog.AlertType.ERROR,
                        callback = null
                    )
                }

                else -> {}
            }
        }

        // The pair's first value is used as the tracking code and its second as the date.
        viewModel.transferReceiptLiveData.observe(viewLifecycleOwner) { data ->
            when (transferType) {
                TransferType.CLABE, TransferType.CARD -> {
                    val beneficiary = binding.bankBeneficiary.trimmedText()
                    val concept = binding.bankConcept.trimmedText()
                    // Taken from the field as shown, so a grouped number keeps its spaces in the
                    // receipt.
                    val account = binding.search.trimmedText()
                    val detailFragment = TransferCacaoDetailFragment()
                    detailFragment.arguments = Bundle().apply {
                        putDouble("amount", amount)
                        putString("beneficiary", beneficiary)
                        putString("concept", concept)
                        putString("to_account", account)
                        putString("trackingCode", data.first)
                        putString("date", data.second)
                    }
                    detailFragment.callback = DetailCallback(detailFragment)
                    detailFragment.show(childFragmentManager, "transfer_cacao_detail")
                    // Metrics failures are only printed, so they cannot interrupt the receipt that
                    // is already shown.
                    try {
                        val params = HashMap<String, Any>().apply {
                            put(
                                "transfer",
                                selectedAccount?.bankId ?: selectedBankId.toString()
                            )
                            put(
                                "Número",
                                amount.toString()
                            )
                        }
                        metrics.sendEvent("transfer", params)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * CONFIRM needs a ready concept, a ready beneficiary and a chosen bank; anything else posts
     * TYPE_SELECTED, so every edit re-posts one of the two.
     */
    private fun validateForm() {
        if (binding.bankConcept.isReady && binding.bankBeneficiary.isReady && selectedBankId.isNotEmpty()) {
            EventBus.getDefault().post(
                NavigationRequest(NavigationStep.CONFIRM)
            )
        } else {
            EventBus.getDefault().post(
                NavigationRequest(NavigationStep.TYPE_SELECTED)
            )
        }
    }

    /**
     * Called with null to clear the selection; ends by re-checking the form, so a bank change
     * always updates the posted step.
     */
    fun selectBank(bank: Bank?) {
        selectedBankId = bank?.id ?: ""
        if (bank != null) {
            binding.iconView.setImageResource(bank.imageRes)
        } else {
            binding.iconView.setImageDrawable(null)
        }

        validateForm()
    }
}
