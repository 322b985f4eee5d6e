/*
 * Drives an address-confirmation form: a five-digit zip code is looked up through the view model,
 * and the result fills the state, city and colony dropdowns, while the other fields decide whether
 * the next button is enabled. Subclasses supply the view model, the next-step action and which
 * error messages to hide. setupViews wires text listeners and LiveData observers, and
 * onViewCreated only starts the initial options load. Pressing next sends the trimmed field values
 * for validation. An Empty loadState then starts a blacklist check, and the blacklisted result
 * either shows a blocking dialog or calls proceedToNextStep.
 */
package com.zennetra.android_app.presentation.ui.base

import adapters2.CaseInsensitiveEquals
import adapters2.SearchableDropdown
import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.ui.identity.blacklist.BlackListFragment
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableButton
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.setErrorOnParent
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.trimmedText
import app.ui.binding.AddressFormBinding
import app.viewmodel.validation.BaseConfirmAddressViewModel

abstract class BaseConfirmAddressFragment :
    BaseFragment<AddressFormBinding>(
        R.layout.fragment_migration_confirm_address
    ) {

    /**
     * Kept so that later lookup results can preselect its colony and state. When it is null,
     * findAndSelect receives "" instead.
     */
    private var address: Address? = null

    /**
     * Lazy, so requireContext runs only on first use, once the fragment is attached. Items are
     * matched with CaseInsensitiveEquals.
     */
    val stateAdapter by lazy {
        SearchableDropdown<String>(requireContext(), CaseInsensitiveEquals)
    }

    val colonyAdapter by lazy {
        SearchableDropdown<String>(requireContext(), CaseInsensitiveEquals)
    }

    abstract fun proceedToNextStep()

    /**
     * When a subclass returns true, the error dialog is skipped in both the loadState and
     * blacklistState error branches. The next button is still re-enabled.
     */
    open fun shouldSuppressError(message: String?): Boolean = false

    abstract val viewModel: BaseConfirmAddressViewModel

    /**
     * Options are requested only when no state is selected yet. The options observer then fills
     * and preselects the state dropdown.
     */
    open fun checkInitialZip() {
        if (!stateAdapter.hasSelection()) {
            viewModel.loadOptions()
        }
    }

    /**
     * Stores the address and hands it to the binding. When bindFormData is true and the address is
     * non-null, it also copies zip, city and street into the fields. Colony and state are not set
     * here; they are selected later by the lookup observers. Zip is written first: once its
     * listeners are registered, a zip that is not five characters long clears street through
     * afterTextChanged, and street is written afterwards.
     */
    fun bindAddress(address: Address?, bindFormData: Boolean? = false) {
        this.address = address
        binding.address = address

        if (bindFormData == true) {
            this.address?.let {
                binding.zipCode.setText(it.zipCode)
                binding.city.setText(it.city)
                binding.street.setText(it.street)
                updateNextButton()

                binding.city.disableView(false)
                binding.state.disableView(false)
                binding.zipCode.disableView(false)
            }
        }
        // These calls run on every call, even with a null address or bindFormData false or null.
        binding.city.disableView(false)
        binding.state.disableView(false)
        binding.zipCode.disableView(false)
    }

    /**
     * A loaded address, as the observers deliver it: stored and written into the fields.
     */
    fun setAddress(address: Address?) = bindAddress(address, true)

    /**
     * Next is enabled only when city, colony, street, extNum and state all have non-blank trimmed
     * text. Zip, intNum and reference are not checked. For example, a street of "  " trims to
     * blank, which keeps next disabled.
     */
    fun updateNextButton() {
        val isCityOk = binding.city.trimmedText().isNotBlank()
        val isColonyOk = binding.colony.trimmedText().isNotBlank()
        val isStreetOK = binding.street.trimmedText().isNotBlank()
        val isExtNumOK = binding.extNum.toString().isNotBlank() && binding.extNum.trimmedText().isNotBlank()
        val isStateOk = binding.state.trimmedText().isNotBlank()

        binding.next.apply {
            if (isCityOk && isColonyOk && isStreetOK && isExtNumOK && isStateOk)
                enableButton()
            else
                disableButton()
        }
    }

    /**
     * Final, so subclasses change the initial load by overriding checkInitialZip instead.
     */
    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        checkInitialZip()
    }

    /**
     * Next starts disabled and stays so until updateNextButton finds every required field filled.
     */
    final override fun setupViews() {
        binding.next.disableButton()

        binding.state.addTextChangedListener(
            afterTextChanged = {
                updateNextButton()
            }
        )

        binding.city.addTextChangedListener(
            afterTextChanged = {
                updateNextButton()
            }
        )

        binding.colony.addTextChangedListener(
            afterTextChanged = {
                updateNextButton()
            }
        )

        binding.street.addTextChangedListener(
            afterTextChanged = {
                updateNextButton()
            }
        )

        binding.extNum.addTextChangedListener(
            afterTextChanged = {
                updateNextButton()
            }
        )

        binding.reference.addTextChangedListener(
            afterTextChanged = {
                updateNextButton()
            }
        )

        // Loading hides the complementary section, Empty shows it, and Error opens a support
        // dialog. Any other state is ignored.
        viewModel.zipState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> {
                    binding.complementaryInfo.hide()
                }

                is UiState.Error -> {
                    val dialog = ErrorSupportDialog.newInstance(state.message, showSupport = true)
                    dialog.onAccept = { dialog.dismiss() }
                    dialog.show(childFragmentManager, "errorSupportDialog")
                }

                is UiState.Empty -> {
                    binding.complementaryInfo.show()
                }

                else -> Unit
            }
        }

        // A null result is ignored. Otherwise the colony field is bound to its adapter, loaded
        // with the lookup's colonies, and the stored colony is preselected. The state and city
        // text is then overwritten with the lookup's values.
        viewModel.zipCodeInfo.observe(viewLifecycleOwner) {
            it ?: return@observe
            colonyAdapter.apply {
                bindView(binding.colony)
                setItems(it.colonies)
                findAndSelect(address?.colony ?: "")
            }

            stateAdapter.findAndSelect(it.state)
            binding.state.setText(it.state)
            binding.city.setText(it.city)
        }

        // Hide the complementary fields until a full zip code is entered.
        binding.zipCode.addTextChangedListener(
            onTextChanged = { text, _, _, _ ->
                if (text?.length != 5) {
                    binding.complementaryInfo.hide()
                }
            }
        )

        // The lookup runs only when the text is exactly five characters long. Any other length
        // cancels it and wipes the dependent fields. For example, editing "12345" down to "1234"
        // clears the state and colony selections plus street, extNum, intNum and reference. The
        // city text is not cleared here.
        binding.zipCode.addTextChangedListener(
            afterTextChanged = { editable ->
                if (editable != null && editable.length == 5) {
                    viewModel.fetchZipCodeInfo(editable.toString())
                } else {
                    viewModel.cancelZipLookup()
                    stateAdapter.clearSelection()
                    colonyAdapter.clearSelection()
                    binding.street.setText(null)
                    binding.extNum.setText(null)
                    binding.intNum.setText(null)
                    binding.reference.setText(null)
                }
            }
        )

        // The state field stays disabled while fetchState is Loading and is enabled in every other
        // state.
        viewModel.fetchState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Loading) {
                binding.state.isEnabled = false
            } else {
                binding.state.isEnabled = true
            }
        }

        // A null list is ignored. Otherwise the list fills the state dropdown and the stored
        // address's state is preselected.
        viewModel.options.observe(viewLifecycleOwner) { list ->
            list ?: return@observe
            stateAdapter.apply {
                bindView(binding.state)
                setItems(list)
                findAndSelect(address?.state ?: "")
            }
        }

        // Reports the validation started by next. Loading disables next and clears all field
        // errors so stale messages are not left on screen. Error re-enables next. Empty does not
        // proceed directly; it first runs the blacklist check.
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Loading) {
                binding.next.disableView(false)
                clearAllFieldErrors()
            } else if (state is UiState.Error) {
                binding.next.enableView()
                if (!shouldSuppressError(state.message)) {
                    val dialog = ErrorSupportDialog.newInstance(state.message, showSupport = true)
                    dialog.onAccept = { dialog.dismiss() }
                    dialog.show(childFragmentManager, "errorSupportDialog")
                }
            } else if (state is UiState.Empty) {
                viewModel.checkOnBlackList()
            }
        }

        // Next is re-enabled on Error or Empty. Loading leaves it disabled, as loadState left it.
        viewModel.blacklistState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Error) {
                binding.next.enableView()
                if (!shouldSuppressError(state.message)) {
                    val dialog = ErrorSupportDialog.newInstance(state.message, showSupport = true)
                    dialog.onAccept = { dialog.dismiss() }
                    dialog.show(childFragmentManager, "errorSupportDialog")
                }
            } else if (state is UiState.Empty) {
                binding.next.enableView()
            }
        }

        // A null value is ignored. True logs the same event to both trackers and shows a dialog
        // that does not close on an outside touch. proceedToNextStep is reached only when the
        // value is false.
        viewModel.blacklisted.observe(viewLifecycleOwner) { isInBlackList ->
            isInBlackList ?: return@observe
            if (isInBlackList) {
                val eventParams = hashMapOf("kyc_match_aprobado" to "Lista negra")
                analyticsTracker.trackEvent("kyc_match_aprobado", eventParams)
                eventLogger.trackEvent("kyc_match_aprobado", eventParams)

                val dialog = BlackListFragment().apply { dismissOnTouchOutside = false }
                dialog.onDismissCallback = {
                    dialog.dismiss()
                }
                dialog.show(
                    childFragmentManager,
                    "movement_detail"
                )
            } else {
                proceedToNextStep()
            }
        }

        // Each entry is destructured as index, state and message. A true state clears that field's
        // error, and a false one shows the message. The casts require state to be a Boolean and,
        // when it is false, message to be a String. Indices 0 to 6 map to zip, state, city,
        // colony, street, extNum and intNum. Any other index is ignored, and reference has no
        // index.
        viewModel.fieldErrors.observe(viewLifecycleOwner) { errorList ->
            errorList ?: return@observe
            errorList.forEach { (fieldIndex, state, message) ->
                when (fieldIndex) {
                    0 -> {
                        binding.zipCode.setErrorOnParent(if (state as Boolean) null else message as String)
                    }

                    1 -> {
                        binding.state.setErrorOnParent(if (state as Boolean) null else message as String)
                    }

                    2 -> {
                        binding.city.setErrorOnParent(if (state as Boolean) null else message as String)
                    }

                    3 -> {
                        binding.colony.setErrorOnParent(if (state as Boolean) null else message as String)
                    }

                    4 -> {
                        binding.street.setErrorOnParent(if (state as Boolean) null else message as String)
                    }

                    5 -> {
                        binding.extNum.setErrorOnParent(if (state as Boolean) null else message as String)
                    }

                    6 -> {
                        binding.intNum.setErrorOnParent(if (state as Boolean) null else message as String)
                    }
                }
            }
        }

        // Sends the trimmed text of all eight fields. The outcome comes back through loadState and
        // fieldErrors.
        binding.next.setOnClickListener {
            viewModel.executeAddressValidation(
                zipEditText = binding.zipCode.trimmedText(),
                colonyEditText = binding.colony.trimmedText(),
                streetEditText = binding.street.trimmedText(),
                numberEditText = binding.extNum.trimmedText(),
                referenceEditText = binding.reference.trimmedText(),
                cityEditText = binding.city.trimmedText(),
                stateEditText = binding.state.trimmedText(),
                intNumEditText = binding.intNum.trimmedText(),
            )
        }
    }

    /**
     * Unlike fieldErrors, this also clears the error on reference.
     */
    private fun clearAllFieldErrors() {
        binding.apply {
            zipCode.setErrorOnParent(null)
            state.setErrorOnParent(null)
            city.setErrorOnParent(null)
            colony.setErrorOnParent(null)
            street.setErrorOnParent(null)
            extNum.setErrorOnParent(null)
            intNum.setErrorOnParent(null)
            reference.setErrorOnParent(null)
        }
    }
}
