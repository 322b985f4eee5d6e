/*
 * Runs the send-money screen. The user types a recipient into the search field, and the view model
 * classifies it as a FLINKER, CARD or CLABE transfer. For FLINKER, the fragment searches paged
 * accounts; for CARD or CLABE, it masks the number and matches its prefix against the loaded
 * banks. Selection state lives in transferType, selectedAccount and selectedBankId: the text
 * watchers, the bank picker and selectAccount update it, and the SEARCH step of onTransferEvent
 * clears it. Steps are exchanged over EventBus as NavigationRequest values, and view model
 * LiveData reports limits, loading, transfer status and the receipt that leads to the completion
 * screen.
 */
package com.zennetra.android_app.presentation.ui.transfer.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.transfer.AccountCompactAdapter
import app.ui.transfer.AccountSummaryAdapter
import app.ui.binding.TransferBinding3 as TransferBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.transfer.Bank
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import com.zennetra.android_app.domain.entities.transfer.TransferType
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.trimmedText
import com.zennetra.android_app.utils.trimmedTextOrNull
import app.finance.NavigationRequest
import app.finance.NavigationStep
import format.applyNumericMask
import format.isNotBlank
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import transfer.ActionTransferSendToFragmentToTransferCompleteFragment
import transfer.TransferSendFragmentArgs
import app.viewmodel.transfer.TransferSendViewModel
import app.viewmodel.transfer.loadInfo
import app.viewmodel.transfer.refresh
import app.viewmodel.transfer.sendFlinkTransfer

class TransferSendFragment :
    BaseFragment<TransferBinding>(R.layout.fragment_transfer_sendto) {

    /**
     * Supplied by Koin and scoped to this fragment, so the send, search and limit state it holds
     * survive view recreation.
     */
    val viewModel: TransferSendViewModel by viewModel()
    /**
     * Lazy so that it can refer to navArgs, declared below, and is only read once the fragment's
     * arguments exist; the same value feeds the limit checks, the submission and the receipt
     * navigation.
     */
    private val amount by lazy { navArgs.amount.toDouble() }

    private val navArgs: TransferSendFragmentArgs by navArgs()
    /**
     * Set around programmatic setText calls on the search field so that its TextWatcher does not
     * send the reformatted text back to detectTransferType and start another detection pass.
     */
    private var suppressSearchWatcher = false

    /**
     * Starts as NA. setTransferType changes it only when the new value differs, and the SEARCH
     * step resets it directly.
     */
    private var transferType = TransferType.NA
    /**
     * Bank for an account typed by hand. setBank sets it from detection or the picker,
     * selectAccount sets it from a saved account, and updateConfirmState requires it to be
     * non-null before it posts CONFIRM.
     */
    private var selectedBankId: String? = null
    /**
     * Non-null once a listed or favorite account is chosen. While it is null, a CARD or CLABE send
     * uses the typed number and selectedBankId instead.
     */
    private var selectedAccount: TransferAccount? = null

    /**
     * Snapshot of the view model's bank list. The prefix detection loop and the bank picker read
     * it, so it stays empty until the banks LiveData first emits.
     */
    internal val banks = mutableListOf<Bank>()

    /**
     * Holds FLINKER search results in bankList. setList decides whether each page replaces or
     * extends its items.
     */
    val flinkerAdapter: AccountSummaryAdapter by lazy {
        AccountSummaryAdapter().apply {
            onItemClick = AccountSelectionHandler(this@TransferSendFragment)
        }
    }

    /**
     * Built in setupViews for each new view from bankList's layout manager, so it must not be
     * touched before then. setList resets its loading flag after each page arrives.
     */
    private lateinit var flinkerScrollListener: PaginationScrollListener

    /**
     * Shows thirdPartyAccounts in currencyList. Its clicks go to a different handler than
     * searchAdapter uses.
     */
    private val bankAdapter: AccountCompactAdapter by lazy {
        AccountCompactAdapter().apply {
            onItemClick = SendAccountSelectedCallback(this@TransferSendFragment)
        }
    }

    /**
     * Shows ownAccounts in recipientList.
     */
    private val searchAdapter: AccountCompactAdapter by lazy {
        AccountCompactAdapter().apply {
            onItemClick = SendAccountSelectedHandler(this@TransferSendFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * EventBus's default thread mode calls this on the posting thread, so the view updates below
     * assume the request is posted from the main thread.
     */
    @Subscribe
    fun onTransferEvent(event: NavigationRequest) {
        // SEARCH returns the screen to recipient entry. SENDING submits using the current
        // selection. Every other step is ignored here.
        when (event.navigation) {
            NavigationStep.SEARCH -> {
                binding.apply {
                    // Each branch clears only the fields that belong to the current type before
                    // the shared reset below.
                    when (this@TransferSendFragment.transferType) {
                        TransferType.FLINKER -> {
                            setEnabled(false)
                            search.show()
                            flinkerConcept.text.clear()
                            flinkerAdapter.updateItems(emptyList())
                        }

                        TransferType.CARD, TransferType.CLABE -> {
                            bankBeneficiary.text.clear()
                            bankConcept.text.clear()
                            bankReference.text.clear()
                            selectedBankId = null
                            icon.setImageDrawable(null)
                        }

                        else -> {}
                    }
                }
                // The field is assigned directly rather than through setTransferType, so neither
                // binding.setTransferType nor a limit check runs here. A later setTransferType
                // call with any type other than NA will therefore count as a change.
                selectedAccount = null
                transferType = TransferType.NA
                // Clearing the text runs the search TextWatcher, because suppressSearchWatcher is
                // false, which passes the empty text to detectTransferType.
                binding.search.text.clear()
            }

            // event.query and event.note are forwarded as strings with the request, in both the
            // FLINKER and the bank path.
            NavigationStep.SENDING -> {
                when (transferType) {
                    TransferType.FLINKER -> {
                        val notes = event.note
                        val nip = event.query

                        // A FLINKER send needs a chosen account. Without one, the run block below
                        // posts CONFIRM and shows an error dialog instead of sending.
                        selectedAccount?.let { account ->
                            val type = transferType
                            val concept = binding.flinkerConcept.trimmedText()
                            // Resets the status first, so a stale error or finish from an earlier
                            // attempt is not what the status observer holds while this attempt
                            // runs.
                            viewModel.transferStatus.value = UiState.Idle
                            // Validate the transfer data before sending it
                            val outcome = viewModel.transferValidator.validate(
                                type,
                                account.name,
                                account.account,
                                concept,
                                ""
                            )
                            // Only a Completed outcome starts the send, in viewModelScope so it
                            // outlives this view. An Error becomes PreconditionsError, whose
                            // observer posts CONFIRM and shows the message, and any other outcome
                            // does nothing.
                            if (outcome is Outcome.Completed) {
                                viewModel.viewModelScope.launch {
                                    viewModel.sendFlinkTransfer(
                                        type,
                                        amount,
                                        account,
                                        concept,
                                        "",
                                        nip.toString(),
                                        notes.toString()
                                    )
                                }
                            } else if (outcome is Outcome.Error) {
                                viewModel.transferStatus.value =
                                    UiState.PreconditionsError(outcome.message)
                            }

                        } ?: run {
                            EventBus.getDefault().post(NavigationRequest(NavigationStep.CONFIRM))
                            showAcceptDialog(
                                this@TransferSendFragment,
                                "Selecciona un usuario",
                                SimpleAlertDialog.AlertType.ERROR
                            )
                        }
                    }

                    // A saved account supplies its own number, name and bankId. Otherwise the
                    // typed number is sent with selectedBankId. The final run block is reached
                    // when the chain before it yields null, as when neither an account nor a bank
                    // id is set.
                    TransferType.CARD, TransferType.CLABE -> {
                        val notes = event.note
                        val nip = event.query

                        selectedAccount?.let { account ->
                            viewModel.submitTransfer(
                                amount = amount,
                                transferType = transferType,
                                recipientAccount = account.account,
                                bankId = account.bankId,
                                recipientFullName = account.name,
                                concept = binding.bankConcept.trimmedText(),
                                senderPhoneNumber = binding.bankReference.trimmedText(),
                                finalSearchText = nip.toString(),
                                finalAmount = notes.toString()
                            )

                        } ?: run {
                            // Transfer To External Account
                            selectedBankId?.let {
                                // The spaces inserted by the display mask are stripped here. For
                                // example, an 18-digit CLABE shown in three groups of six is sent
                                // again as 18 characters.
                                viewModel.submitTransfer(
                                    amount = amount,
                                    transferType = transferType,
                                    recipientAccount = binding.search.trimmedText()
                                        .replace(" ", ""),
                                    bankId = it,
                                    recipientFullName = binding.bankBeneficiary.trimmedText(),
                                    concept = binding.bankConcept.trimmedText(),
                                    senderPhoneNumber = binding.bankReference.trimmedText(),
                                    finalSearchText = nip.toString(),
                                    finalAmount = notes.toString()
                                )

                            }
                        } ?: run {
                            EventBus.getDefault().post(NavigationRequest(NavigationStep.CONFIRM))
                            showAcceptDialog(
                                this@TransferSendFragment,
                                "Selecciona un banco",
                                SimpleAlertDialog.AlertType.ERROR
                            )
                        }


                    }

                    else -> {}
                }

            }

            else -> {
                // No actions needed for NONE state or other cases
            }
        }

    }

    /**
     * Runs once per view. The selectedAccount check keeps a favorite passed in the arguments from
     * being decoded and selected again when the view is rebuilt for the same fragment instance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val accountJson = navArgs.favoriteAccount
        if (accountJson != null && selectedAccount == null) {
            // kotlinx.serialization's decodeFromString throws when the JSON does not match
            // TransferAccount. The call needs binding, because selectAccount writes into the
            // views.
            selectAccount(Json.Default.decodeFromString(TransferAccount.serializer(), accountJson))

            // With a favorite preselected, the number and beneficiary fields are made
            // non-focusable so that they cannot be edited.
            binding.search.isFocusable = false
            binding.bankBeneficiary.isFocusable = false

        }
    }

    override fun setupViews() {
        binding.amount = amount

        // Built from bankList's layout manager. setList clears its loading flag once each page
        // arrives.
        flinkerScrollListener = PaginationScrollListener(
            this,
            binding.bankList.layoutManager
        )

        viewModel.ownAccounts.observe(viewLifecycleOwner) {
            searchAdapter.updateItems(it)
        }

        binding.recipientList.apply {
            setHasFixedSize(true)
            adapter = searchAdapter
        }

        viewModel.thirdPartyAccounts.observe(viewLifecycleOwner) {
            bankAdapter.updateItems(it)
        }

        binding.currencyList.apply {
            setHasFixedSize(true)
            adapter = bankAdapter
        }

        // A lambda rather than a value, so it reads transferType at call time, after
        // setTransferType below has updated it.
        val minDigitsForValidation = {
            transferType.minValidDigits
        }

        // Each detected type is applied with force = true, so a real change also triggers
        // checkLimitForType before the type-specific handling runs.
        viewModel.transferType.observe(viewLifecycleOwner) {

            setTransferType(it, true)

            when (it) {
                TransferType.FLINKER -> {
                    // It's a Flinker account
                    val query =
                        binding.search.trimmedText().replace("$", "")

                    // The search text, with any "$" removed, starts a search; an empty query
                    // clears the list through setList with page 1.
                    if (query.isNotEmpty()) {
                        viewModel.search(query)

                    } else {
                        setList(1 to emptyList())
                    }
                }

                TransferType.CARD, TransferType.CLABE -> {

                    // It's a non-Flinker account

                    val accountNumber = binding.search.trimmedText()

                    // Shorter input cannot hold a bank prefix. The length check also keeps the
                    // substring call below within range, because it takes exactly minValidDigits
                    // characters.
                    if (accountNumber.length >= minDigitsForValidation()) {

                        // Guards both setText calls, and is cleared afterwards even when neither
                        // length matches and the text is left as it was.
                        suppressSearchWatcher = true
                        if (it == TransferType.CLABE && accountNumber.length == 18) {
                            // Eighteen X slots in three groups of six, matching the 18-digit CLABE
                            // check.
                            val mask = "XXXXXX XXXXXX XXXXXX"
                            val formattedAccountNumber =
                                accountNumber.applyNumericMask(mask)

                            binding.search.setText(formattedAccountNumber)
                        } else if (it == TransferType.CARD && accountNumber.length == 16) {
                            // Sixteen slots in four groups of four, matching the 16-digit card
                            // check.
                            val mask = "XXXX XXXX XXXX XXXX"
                            val formattedAccountNumber =
                                accountNumber.applyNumericMask(mask)
                            binding.search.setText(formattedAccountNumber)
                        }

                        suppressSearchWatcher = false

                        // Matching uses the unmasked accountNumber read before setText. It
                        // compares the leading minValidDigits characters with the CLABE or card
                        // prefix list of each bank, and the first bank that matches wins.
                        var bankFound: Boolean = false

                        // Detect the bank based on the account number
                        for (bank in this.banks) {
                            val prefixes =
                                if (transferType == TransferType.CLABE) bank.clabePrefixes else bank.cardPrefixes
                            val prefix = accountNumber.substring(
                                0,
                                transferType.minValidDigits
                            )

                            if (prefixes.contains(prefix)) {
                                setBank(bank)

                                // A detected bank turns off the picker on the icon, so that the
                                // user cannot override it.
                                binding.icon.setOnClickListener(null)
                                bankFound = true
                                break
                            }
                        } // end for

                        // When no prefix matches, the bank is cleared, a help icon is shown and a
                        // tap opens the bank picker, which reports back through setBank. If banks
                        // has not loaded yet, none of this happens and the icon and selection are
                        // left as they were.
                        if (!bankFound && this.banks.isNotEmpty()) {
                            setBank(null)
                            binding.icon.setImageResource(R.drawable.ic_help_identify)
                            binding.icon.setOnClickListener {
                                val dialog =
                                    SelectBankFragmentBottomSheet(
                                        banks,
                                        setBank = ::setBank
                                    )
                                val manager = childFragmentManager
                                dialog.show(manager, "BankSelectionFragment")
                            }
                        }//end if

                    } else { // Account number does not fit the rules, so reset UI
                        // Too few digits clears any bank chosen earlier, which also posts
                        // TYPE_SELECTED through updateConfirmState.
                        setBank(null)
                        binding.icon.setOnClickListener(null)

                    }
                }

                else -> {}

            }//end when

        }//end transfer type observer

        // Every user edit re-runs detection in the view model, which answers through the
        // transferType observer above.
        binding.search.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (!suppressSearchWatcher) viewModel.detectTransferType(s.toString())
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

        // Puts the layout in its NA state at start; the transferType field already holds NA.
        binding.setTransferType(TransferType.NA)

        // Each emission replaces the contents of the existing list.
        viewModel.banks.observe(viewLifecycleOwner) { data ->

            this.banks.clear()
            // Clearing before adding replaces the list on each emission instead of adding
            // duplicates.
            this.banks.addAll(data)
        }

        // Concept and beneficiary edits both re-check whether the bank form is complete.
        binding.bankConcept.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateConfirmState()
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

        binding.bankBeneficiary.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateConfirmState()
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

        // Search pages arrive as (page, items) pairs; see setList.
        observeLiveData(viewModel.searchResult, ::setList)

        // The scroll listener is attached only here, after setupViews has built it.
        binding.bankList.apply {
            setHasFixedSize(true)
            adapter = flinkerAdapter
            addOnScrollListener(flinkerScrollListener)
        }

        // FLINKER sends need only a non-blank concept: typing one posts CONFIRM, and clearing it
        // posts TYPE_SELECTED.
        binding.flinkerConcept.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotBlank()) {
                        EventBus.getDefault().post(NavigationRequest(NavigationStep.CONFIRM))
                    } else {
                        EventBus.getDefault().post(NavigationRequest(NavigationStep.TYPE_SELECTED))
                    }
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

        // Only an Error state is acted on, with a dialog that closes itself when dismissed; the
        // send itself is not blocked here.
        viewModel.limitStatus.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Error -> {
                    showAcceptDialog(
                        this@TransferSendFragment,
                        state.message,
                        com.zennetra.android_app.presentation.views.SimpleAlertDialog.AlertType.ERROR,
                        R.string.sending_error_title,
                        R.string.user_denied_phone_number,
                        object : com.zennetra.android_app.presentation.ui.descargar.dialog.OnDismissDialog {
                            override fun dismiss(dialog: DialogFragment) = dialog.dismiss()
                        }
                    )
                }

                else -> Unit
            }
        }

        // Loading opens the progress dialog, and Error or Empty closes it; Error also shows its
        // message.
        viewModel.loadingEvent.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    showChildDialog(null)

                }

                is UiState.Error -> {
                    dismissDialog()
                    showAcceptDialog(
                        this@TransferSendFragment,
                        it.message,
                        SimpleAlertDialog.AlertType.ERROR
                    )
                }

                is UiState.Empty -> {
                    dismissDialog()
                }

                else -> {
                    // No actions needed for other states
                }
            }
        }

        // Maps the send result onto navigation steps. PreconditionsError re-arms CONFIRM with a
        // dialog, Error posts SENDING_ERROR with its message and Empty posts FINISHED.
        viewModel.transferStatus.observe(viewLifecycleOwner){

            when (it){
                is UiState.Idle, is UiState.Loading -> Unit // Do nothing

                is UiState.PreconditionsError -> {
                    EventBus.getDefault().post(NavigationRequest(NavigationStep.CONFIRM))
                    showAcceptDialog(
                        this@TransferSendFragment,
                        it.message,
                        SimpleAlertDialog.AlertType.ERROR
                    )
                }

                is UiState.Error -> {
                    EventBus.getDefault().post(
                        NavigationRequest(
                            NavigationStep.SENDING_ERROR,
                            it.message
                        )
                    )
                }

                is UiState.Empty -> {
                    EventBus.getDefault().post(
                        NavigationRequest(
                            NavigationStep.FINISHED
                        )
                    )
                }

                else -> {
                    // No actions needed for idle state or other cases
                }
            }
        }

        // The receipt pair fills the completion screen's last arguments, and the fields used for
        // the rest depend on transferType as it stands when the receipt arrives.
        viewModel.receipt.observe(viewLifecycleOwner) { receiptData ->
            when (transferType) {
                TransferType.FLINKER -> {
                    // For FLINKER without a selected account, the name falls back to feeText,
                    // which selectAccount fills with the account name.
                    findNavController().navigate(
                        ActionTransferSendToFragmentToTransferCompleteFragment(
                            transferType,
                            selectedAccount?.name ?: binding.feeText.text.toString(),
                            selectedAccount?.profilePic,
                            binding.flinkerConcept.trimmedText(),
                            selectedAccount?.account ?: "",
                            null,
                            null,
                            receiptData.first,
                            receiptData.second,
                            amount.toFloat(),
                            selectedAccount?.isFavorite ?: false
                        )
                    )
                    // Tracking runs after navigation and its exceptions are caught, so a metrics
                    // failure cannot undo or block the move to the completion screen.
                    try {
                        val tags = hashMapOf<String, Any>()
                        tags["transfer"] = "FLINK"
                        tags["Número"] = amount.toString()
                        displayMetrics.trackEvent(
                            "transfer",
                            tags
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                TransferType.CARD, TransferType.CLABE -> {
                    // Each field prefers the selected account and falls back to the typed values,
                    // with mask spaces removed from the number.
                    findNavController().navigate(
                        ActionTransferSendToFragmentToTransferCompleteFragment(
                            transferType,
                            selectedAccount?.name ?: binding.bankBeneficiary.trimmedText(),
                            null,
                            binding.bankConcept.trimmedText(),
                            selectedAccount?.account ?: binding.search.trimmedText().replace(" ", ""),
                            selectedAccount?.bankId ?: selectedBankId,
                            binding.bankReference.trimmedTextOrNull(),
                            receiptData.first,
                            receiptData.second,
                            amount.toFloat(),
                            selectedAccount?.isFavorite ?: false,
                        )
                    )
                    try {
                        val tags = hashMapOf<String, Any>()
                        // When both ids are null, toString on the null selectedBankId records the
                        // text "null" as the tag.
                        tags["transfer"] = selectedAccount?.bankId ?: selectedBankId.toString()
                        tags["Número"] = amount.toString()
                        displayMetrics.trackEvent(
                            "transfer",
                            tags
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                else -> {
                    // No action needed for Idle and Success states
                }
            }
        }

        // Skipped when a favorite account was passed in, since that account is already selected.
        // Otherwise the page size is set to 10 and loadInfo and refresh start as two separate
        // coroutines, so neither waits for the other.
        viewModel.apply {
            if (navArgs.favoriteAccount == null) {
                if (pageSize != 10) {
                    pageSize = 10
                }
                viewModelScope.launch { loadInfo() }
                viewModelScope.launch { refresh() }
            }
        }
    }

    /**
     * Called after concept or beneficiary edits and from setBank. For example, with both fields
     * filled but no bank chosen, it posts TYPE_SELECTED; once setBank supplies an id, it posts
     * CONFIRM.
     */
    private fun updateConfirmState() {
        if (binding.bankConcept.trimmedText().isNotBlank() && binding.bankBeneficiary.trimmedText()
                .isNotBlank() && selectedBankId != null
        ) {
            EventBus.getDefault().post(NavigationRequest(NavigationStep.CONFIRM))
        } else {
            EventBus.getDefault().post(NavigationRequest(NavigationStep.TYPE_SELECTED))
        }
    }

    /**
     * Passing null clears both the id and the icon. Both paths end in updateConfirmState, so the
     * confirm step follows the selection.
     */
    private fun setBank(bank: Bank?) {
        selectedBankId = bank?.id

        if (bank != null) {
            binding.icon.setImageResource(bank.imageRes)
        } else {
            binding.icon.setImageDrawable(null)
        }
        updateConfirmState()
    }

    /**
     * Runs the limit check for this account before anything else. The account's own type is
     * adopted only while no type has been set, and without force, so checkLimitForType is not
     * called.
     */
    fun selectAccount(account: TransferAccount) {

        selectedAccount = account
        viewModel.checkLimitForAccount(account, amount)

        if (transferType == TransferType.NA) {
            setTransferType(transferType = account.transferType)
        }

        when (transferType) {
            TransferType.FLINKER -> {
                // FLINKER recipients need no typed number, so the search field is hidden and the
                // form is enabled.
                binding.search.hide()
                binding.setEnabled(true)
                binding.feeText.text = account.name
            }

            TransferType.CARD, TransferType.CLABE -> {
                // Filling the search field runs its TextWatcher, which re-detects the type from
                // the account number and can change the selected bank through prefix matching.
                binding.search.setText(account.account)
                binding.bankBeneficiary.setText(account.name)
                binding.setHint(account.bankId)
                this.selectedBankId = account.bankId
            }

            else -> {}
        }

    }

    /**
     * Does nothing when the type is unchanged. For example, going from FLINKER to CARD with force
     * = true updates the binding and checks the limit, while a second CARD call returns at once.
     */
    fun setTransferType(transferType: TransferType, force: Boolean = false) {

        if (transferType != this.transferType) {
            this.transferType = transferType
            binding.setTransferType(transferType)
            if (force) {
                viewModel.checkLimitForType(transferType, amount)
            }
        }
    }

    /**
     * A first value of 1 replaces the list, as for a new query or an empty one, and any other page
     * number appends.
     */
    private fun setList(list: Pair<Int, List<TransferAccount>>) {
        val append = list.first
        if (append == 1) {
            flinkerAdapter.updateItems(list.second)
        } else {
            flinkerAdapter.appendItems(list.second)
        }

        // Reset after every page, including empty ones, so that the scroll listener may ask for
        // the next page.
        flinkerScrollListener.loading = false
    }

    companion object {
        /** Applies [bank] as the fragment's selected bank, for the bank pickers outside it. */
        fun applyBank(fragment: TransferSendFragment, bank: Bank?) = fragment.setBank(bank)
    }
}
