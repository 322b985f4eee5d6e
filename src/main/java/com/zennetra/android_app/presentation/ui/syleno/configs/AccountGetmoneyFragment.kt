/*
 * Lets the user enter an 18-digit CLABE and choose a bank, then either registers a new withdrawal
 * account or edits the existing one through AccountClabeViewModel. View-model LiveData observers
 * drive the progress dialog, the confirm button and the result sheets, and they copy the bank list
 * and the current account into fields of the fragment. A text watcher matches the first three
 * digits against each bank's bin and stores the match through applyClabe. updateConfirmButton then
 * decides whether confirm is enabled. On confirm, the fragment builds a request and launches the
 * edit or register coroutine, chosen by binding.isActive, which setupViews sets from the
 * navigation argument modeEdit.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.adapters.BankClabeAdapter
import app.presentation.account.AccountClabeViewModel
import app.presentation.account.EditClabeBankCoroutine
import app.presentation.account.RegisterClabeBankCoroutine
import app.ui.binding.FragmentGetmoneyBinding
import app.ui.binding.RecyclerListBinding
import account.GetmoneyArgs as AccountGetmoneyArgs
import account.EditorActionListener
import account.PasteListener
import com.zennetra.android_app.R
import com.zennetra.android_app.data.utils.api.request.syleno.RegisterClabeRequest
import com.zennetra.android_app.domain.entities.syleno.BankClabe
import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.enableButton
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.showBottomSheetWithButtons
import com.zennetra.android_app.utils.showSimpleBottomSheet
import com.zennetra.android_app.utils.trimmedText
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountGetmoneyFragment :
    BaseFragment<FragmentGetmoneyBinding>(R.layout.fragment_getmoney),
    PasteListener {

    companion object {
        private const val NO_INDEX = 0
    }

    /**
     * Injected through Koin; its LiveData streams are the only way results reach this fragment.
     */
    private val viewModel: AccountClabeViewModel by viewModel()

    private val navArgs by navArgs<AccountGetmoneyArgs>()
    /**
     * Read lazily from the navigation arguments; it picks the edit path through binding.setActive
     * and the edit-only check in updateConfirmButton.
     */
    private val isEditMode: Boolean by lazy { navArgs.modeEdit }
    /**
     * Local copy of the latest bank list, read by the text watcher and the picker dialog; until
     * the first emission it is empty, so prefix lookups find nothing and the picker branch is
     * skipped.
     */
    private val bankList = mutableListOf<BankClabe>()

    private val isFromMovements by lazy { navArgs.isFromMovements }

    /**
     * Filled either from the loaded account's bankCode or from a chosen BankClabe's id; the
     * confirm handler builds a request only when this is non-null.
     */
    private var selectedBankCode: String? = null
    private var selectedClabe: BankClabe? = null
    /**
     * Last account emitted by the view model; its clabe is the baseline for the edit-mode change
     * check, and its status is copied into the account sent on confirm ("" when none is loaded).
     */
    private var withdrawalAccount: WithdrawalAccount? = null

    override fun setupViews() {
        setHasOptionsMenu(true)
        val module = requireActivity() as AccountMenuActivity
        module.binding.setUrl(getString(R.string.menu_getmoney_toolbar))

        // Starts disabled; updateConfirmButton enables it once 18 digits and a bank label are
        // present.
        binding.confirm.disableButton()

        // Observadores
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState2.Loading -> {
                    // Disabling during loading blocks repeated submissions while a request is in
                    // flight.
                    showChildDialog(null)
                    binding.confirm.disableButton()
                }
                is UiState2.Empty -> {
                    binding.confirm.enableButton()
                    // Enabling first and then re-running the rule means the button can end up
                    // disabled again if the input is incomplete.
                    updateConfirmButton()
                    dismissDialog()
                }
                is UiState2.Error -> {
                    dismissDialog()
                    binding.confirm.enableButton()
                    showBottomSheetWithButtons(
                        textSubTitle = state.message,
                        hasCancelButton = true,
                        onConfirmAction = {}
                    )
                }
                else -> {}
            }
        }

        viewModel.registerResult.observe(viewLifecycleOwner) {state ->
            when (state) {
                is UiState2.Loading -> {
                    showChildDialog(null)
                    binding.confirm.disableButton()
                }
                is UiState2.Empty -> {
                    dismissDialog()
                    binding.confirm.enableButton()
                    // The analytics event is logged only for a successful registration, not for an
                    // edit.
                    displayMetrics.logEvent("alta_clabe", null)
                    showSimpleBottomSheet(
                        stringIdResource = R.string.msg_success_register_account,
                        hasCancelButton = true,
                        onConfirmAction = GetmoneyBackPressHandler(this)
                    )
                }
                is UiState2.Error -> {
                    dismissDialog()
                    binding.confirm.enableButton()
                    showBottomSheetWithButtons(
                        textSubTitle = state.message,
                        hasCancelButton = true,
                        onConfirmAction = {}
                    )
                }
                else -> Unit
            }
        }

        viewModel.editResult.observe(viewLifecycleOwner) {
            when (it) {
                is UiState2.Loading -> {
                    showChildDialog(null)
                    binding.confirm.disableButton()
                }
                is UiState2.Empty -> {
                    binding.confirm.enableButton()
                    dismissDialog()
                    showSimpleBottomSheet(
                        stringIdResource = R.string.msg_success_register_account,
                        hasCancelButton = true,
                        onConfirmAction = GetmoneyBackPressListener(this)
                    )
                }
                is UiState2.Error -> {
                    dismissDialog()
                    binding.confirm.enableButton()
                    showBottomSheetWithButtons(
                        textSubTitle = it.message,
                        hasCancelButton = true,
                        onConfirmAction = {}
                    )
                }
                else -> Unit
            }
        }

        // Every emission replaces the contents of the list.
        viewModel.bankListLiveData.observe(viewLifecycleOwner) { list ->
            bankList.clear()
            // Clearing before adding makes the list mirror only the latest emission.
            bankList.addAll(list)
        }

        viewModel.withdrawalAccountLiveData.observe(viewLifecycleOwner) { account ->
            withdrawalAccount = account
            // A null account leaves the fields untouched, but the confirm rule is still
            // re-evaluated below.
            account?.let {
                binding.setLabelText(it.clabe)
                selectedBankCode = it.bankCode
                binding.setHintText(it.bankName)
            }
            updateConfirmButton()
        }

        binding.confirm.setDebouncedClickListener  {
            showChildDialog(null)
            selectedBankCode?.let {
                val request = RegisterClabeRequest(
                    clabe = binding.textInputClabe.text.toString(),
                    bankId = it
                )

                // Arguments are positional: entered clabe, existing status or "", bank id from the
                // request, bin of the selected bank or "", and binding.secondValue or "".
                val account = WithdrawalAccount(
                    request.clabe,
                    withdrawalAccount?.status ?: "",
                    request.bankId,
                    selectedClabe?.bin ?: "",
                    binding.secondValue ?: ""
                )

                // isActive is set from isEditMode at the end of setupViews, so edit mode takes the
                // edit coroutine and otherwise the register one.
                if (binding.isActive) {
                    viewModel.viewModelScope.launch(
                        block = EditClabeBankCoroutine(viewModel, request, account)
                    )
                } else {
                    viewModel.viewModelScope.launch(
                        block = RegisterClabeBankCoroutine(viewModel, request, account)
                    )
                }
            }
        }

        with(binding.textInputClabe) {
            // A NullPointerException while adding the paste listener is printed and swallowed, so
            // the rest of the setup still runs.
            try {
                pasteListeners.add(this@AccountGetmoneyFragment)
            } catch (npe: NullPointerException) {
                npe.printStackTrace()
            }
            setOnEditorActionListener(EditorActionListener(this@AccountGetmoneyFragment))
        }

        binding.textInputClabe.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                val text = binding.textInputClabe.text.toString()
                // Dropping below three digits clears the bank selection; for example, deleting
                // from "012" to "01" empties the label and image.
                if (text.length < 3) {
                    binding.imageView.setOnClickListener(null)
                    binding.editText.setOnClickListener(null)
                    applyClabe(null)
                }

                if (text.length == 3) {
                    // The first bank whose bin starts with the three digits wins; with text "012",
                    // the first entry whose bin begins "012" is applied. With no match the
                    // selection stays as it was.
                    bankList.firstOrNull { it.bin.startsWith(text.substring(0, 3)) }
                        ?.let {
                            applyClabe(it)
                            binding.imageView.setOnClickListener(null)
                            binding.editText.setOnClickListener(null)
                        }
                }

                // Runs only at full length, with banks loaded and no bank label yet: it clears the
                // selection, shows a placeholder image and lets the field open a picker. It then
                // retries the prefix match, and a match removes the picker listeners again, so the
                // picker stays only when no bin matches.
                if (bankList.isNotEmpty() && text.length == 18 && binding.secondValue.isNullOrEmpty()) {
                    applyClabe(null)

                    binding.imageView.setImageResource(R.drawable.ic_no_images)
                    binding.editText.setOnClickListener {
                        val inflater = layoutInflater
                        // Inside this listener `binding` is the dialog's list layout, not the
                        // fragment's binding.
                        val binding =
                            androidx.databinding.DataBindingUtil.inflate<RecyclerListBinding>(inflater, R.layout.recycler_list, null, false)
                        val builder = AlertDialog.Builder(requireContext())
                        with(builder) {
                            setTitle(R.string.title_getMondey)
                            setView(binding.root)
                        }
                        val dialog = builder.create()
                        with(binding.recyclerView) {
                            setHasFixedSize(true)
                            val adapterBankClabe = BankClabeAdapter().also {
                                it.updateItems(bankList)
                                // Choosing a bank applies it like an automatic match and closes
                                // the dialog.
                                it.onItemClick = { _, clabe ->
                                    applyClabe(clabe)
                                    dialog.dismiss()
                                }
                            }
                            adapter = adapterBankClabe
                        }
                        dialog.show()
                    }

                    bankList.firstOrNull { it.bin.startsWith(text.substring(0, 3)) }
                        ?.let {
                            applyClabe(it)
                            binding.imageView.setOnClickListener(null)
                            binding.editText.setOnClickListener(null)
                        }
                }

                updateConfirmButton()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.setActive(isEditMode)

        // In edit mode the button is left disabled here; it is re-evaluated once the account
        // emission arrives.
        if (!isEditMode) updateConfirmButton()
    }

    /**
     * Central place that keeps selectedClabe, selectedBankCode and the hint label in step; null
     * clears all three along with the image.
     */
    private fun applyClabe(clabe: BankClabe?) {
        selectedClabe = clabe
        binding.setHintText(selectedClabe?.name)
        selectedBankCode = clabe?.id

        if (clabe == null) {
            binding.imageView.setImageDrawable(null)
        }
        updateConfirmButton()
    }

    private fun updateConfirmButton() {
        val currentClabe = binding.textInputClabe.trimmedText()
        val bankSelected = !binding.secondValue.isNullOrEmpty()

        // Both conditions are required: exactly 18 trimmed characters and a non-empty bank label.
        if (currentClabe.length == 18 && bankSelected) {
            // En modo edición solo se habilita si la CLABE cambió
            if (isEditMode) {
                val originalClabe = withdrawalAccount?.clabe
                // If no original account is loaded in edit mode, the button keeps whatever state
                // it already had.
                if (originalClabe != null) {
                    // Re-entering the same CLABE as the loaded account keeps the button disabled,
                    // so an unchanged edit cannot be submitted.
                    val isChanged = binding.textInputClabe.trimmedText() != originalClabe
                    if (isChanged) binding.confirm.enableButton()
                    else binding.confirm.disableButton()
                }
            } else {
                binding.confirm.enableButton()
            }
        } else {
            binding.confirm.disableButton()
        }
    }

    override fun pasteFromClipboard() {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A missing clip or missing text becomes "".
        val pasteData = clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
        // All whitespace is removed, so "0121 8000" becomes "01218000".
        val valid = pasteData.replace("\\s+".toRegex(), "")

        // all() is true for an empty string, so an empty clipboard clears the label without
        // showing the error. Length is not checked here; the confirm rule enforces 18 digits.
        val isValid = valid.all { it.isDigit() }
        if (isValid) {
            binding.setLabelText(valid)
        } else {
            // Any non-digit character rejects the whole paste, clears the field and shows the
            // paste error sheet.
            binding.setLabelText("")
            showSimpleBottomSheet(
                stringIdResource = R.string.err_pasting_clabe,
                hasCancelButton = true,
                onConfirmAction = {}
            )
        }
    }
}
