/*
 * Shows an address form prefilled from the navigation argument, keeps the next button enabled only
 * while the required fields hold text, and reacts to the view model's states. setupViews fills the
 * fields, asks the view model for zip code info, and then registers observers. Those observers
 * refill the form from addressLiveData, load and select the colony list from zipCodeInfo, and show
 * per-field errors from fieldUpdates. uiState is observed twice: one observer only dismisses the
 * shared process dialog, and the other drives the form and the move to the terms screen. The same
 * ErrorSupportDialog is used for uiState and zipState failures, but each shows it from a different
 * fragment manager.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.identity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.fragment.navArgs
import app.address.MigrationArgs
import com.zennetra.android_app.utils.MarketAndDialogState
import com.telrofen.welcome_sdk.ui.aes.AddressClickActions
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.ui.webull.migration.terms.MigrationTermsWeBullActivity
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableButton
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.setErrorOnParent
import com.zennetra.android_app.utils.trimmedText
import app.ui.binding.AddressFormBinding
import adapters2.CaseInsensitiveEquals
import adapters2.SearchableDropdown
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.viewmodel.profile.ConfirmAddressViewModel

class MigrationConfirmAddressFragment :
    BaseFragment<AddressFormBinding>(R.layout.fragment_registration_address_form) {

    private val navArgs: MigrationArgs by navArgs()

    /**
     * Read lazily, so the argument bundle is first used in setupViews, after the view exists.
     */
    private val address by lazy { navArgs.address }

    /**
     * Koin's viewModel() delegate gives a view model scoped to this fragment, so it survives view
     * recreation.
     */
    val viewModel: ConfirmAddressViewModel by viewModel()

    override fun setupViews() {
        // Each address passed to addressState overwrites the five prefilled fields and refetches
        // zip info, which discards anything the user typed there.
        observeLiveData(viewModel.addressLiveData, ::addressState)
        // This observer is tied to the view's lifecycle. A second observer
        // on uiState further down handles the form, and both run for every state.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> MarketAndDialogState.showProcessDialog(
                    childFragmentManager,
                    message = getString(R.string.please_wait)
                )

                is UiState.Error -> {
                    // dismissAllowingStateLoss avoids an exception if state was already saved, and
                    // clearing the shared field stops it from pointing at a dismissed dialog.
                    MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                    MarketAndDialogState.processDialog = null
                }

                is UiState.Empty -> {
                    MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                    MarketAndDialogState.processDialog = null
                }

                else -> {
                    // Any other state, such as a success state, ends the waiting dialog the same
                    // way.
                    MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                    MarketAndDialogState.processDialog = null
                }
            }
        }

        // These fields are filled before any text watcher is attached, so the watchers don't fire
        // here; the explicit updateNextButton call below sets the button's first state.
        address.let { address ->
            binding.zipCode.setText(address.zipCode)
            binding.state.setText(address.state)
            binding.city.setText(address.city)
            binding.colony.setText(address.colony)
            binding.street.setText(address.street)
            updateNextButton()
            // The zipState and zipCodeInfo observers are registered further down; LiveData hands
            // its latest value to an observer when it becomes active, so a result stored before
            // then still arrives.
            viewModel.fetchZipCodeInfo(address.zipCode)
        }

        // Each watcher below re-checks the button after every edit; zipCode and intNum have no
        // watcher, so editing them leaves the button unchanged.
        binding.state.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateNextButton()
                }
            }
        )

        binding.city.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateNextButton()
                }
            }
        )

        binding.colony.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateNextButton()
                }
            }
        )

        binding.street.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateNextButton()
                }
            }
        )

        binding.extNum.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateNextButton()
                }
            }
        )

        binding.reference.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateNextButton()
                }
            }
        )

        // Loading disables next and clears the errors on all eight fields, so errors from an
        // earlier attempt disappear while a new one runs.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when {
                state is UiState.Loading -> {
                    // Disable the button and clear old errors
                    binding.next.disableView(false)
                    binding.zipCode.setErrorOnParent(null)
                    binding.state.setErrorOnParent(null)
                    binding.city.setErrorOnParent(null)
                    binding.colony.setErrorOnParent(null)
                    binding.street.setErrorOnParent(null)
                    binding.extNum.setErrorOnParent(null)
                    binding.intNum.setErrorOnParent(null)
                    binding.reference.setErrorOnParent(null)
                }

                state is UiState.Error -> {
                    // The dialog goes on the activity's fragment manager with the support chat
                    // option, unlike the zip error below, which uses the child manager.
                    ErrorSupportDialog.newInstance(message = state.message,
                        showSupportChatOption = true).show(
                        requireActivity().supportFragmentManager,
                        "errorSupportDialog"
                    )
                }

                state is UiState.Empty -> {
                    // Re-enable the button and continue to the terms screen
                    binding.next.enableView()
                    // finish only schedules the activity's end, so requireContext and
                    // startActivity below still work in this callback.
                    requireActivity().finish()
                    val intent = Intent(requireContext(), MigrationTermsWeBullActivity::class.java)
                    NoOpIntentSetup.invoke(intent)
                    startActivity(intent)
                }

                else -> {}
            }
        }

        // Each update is (field index, valid, error message)
        viewModel.fieldUpdates.observe(viewLifecycleOwner) { updates ->
            updates.forEach { (field, valid, message) ->
                when (field) {
                    // For example, (3, false, "Required") puts the message on colony and (3, true,
                    // _) clears it; indices outside 0..7 are ignored.
                    0 -> binding.zipCode.setErrorOnParent(if (valid) null else message)
                    1 -> binding.state.setErrorOnParent(if (valid) null else message)
                    2 -> binding.city.setErrorOnParent(if (valid) null else message)
                    3 -> binding.colony.setErrorOnParent(if (valid) null else message)
                    4 -> binding.street.setErrorOnParent(if (valid) null else message)
                    5 -> binding.extNum.setErrorOnParent(if (valid) null else message)
                    6 -> binding.intNum.setErrorOnParent(if (valid) null else message)
                    7 -> binding.reference.setErrorOnParent(if (valid) null else message)
                }
            }
        }
        viewModel.zipState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> showChildDialog(null)
                is UiState.Error -> {
                    // The enroll-style dialog's continue action only dismisses it, so the user
                    // stays on this form after a zip lookup fails.
                    ErrorSupportDialog.newInstance(
                        message = state.message,
                        isEnroll = true
                    ).apply {
                        onContinueAction = {
                            dismiss()
                        }
                    }.show(childFragmentManager, "errorSupportDialog")
                }
                is UiState.Empty -> dismissDialog()
                else -> dismissDialog()
            }
        }
        // A null zipInfo gives an empty colony list, and the colony text is then replaced by
        // whatever the adapter reports as selected after the lookup.
        viewModel.zipCodeInfo.observe(viewLifecycleOwner) { zipInfo ->
            colonyAdapter.bindView(binding.colony)
            colonyAdapter.setItems(zipInfo?.colonies.orEmpty())
            // The match uses the colony from the address live data when present, else the one
            // from the navigation argument. Matching is case-insensitive.
            colonyAdapter.findAndSelect(viewModel.addressLiveData.value?.colony ?: address.colony)
            val colonyFound = colonyAdapter.selected
            binding.colony.setText(colonyFound)
        }
        binding.next.setOnClickListener(AddressClickActions(11, this))
    }

    /**
     * By this point the watchers are attached, so each setText below also re-runs
     * updateNextButton; a null address writes null to the five fields and skips the zip fetch.
     */
    private fun addressState(address: Address?) {
        binding.apply {
            zipCode.setText(address?.zipCode)
            state.setText(address?.state)
            city.setText(address?.city)
            colony.setText(address?.colony)
            street.setText(address?.street)

            updateNextButton()

            // A fetch is made only when the zip code is non-null; a blank zip code is still sent.
            address?.zipCode?.let {
                viewModel.fetchZipCodeInfo(it)
            }
        }
    }

    /**
     * city, colony, street, extNum and state must each be non-blank after trimming; zipCode,
     * intNum and reference don't count. For example, a street of "  " trims to empty, so the
     * button is disabled.
     */
    fun updateNextButton() {
        binding.apply {
            val fieldsAreValid = city.trimmedText().isNotBlank() &&
                    colony.trimmedText().isNotBlank() &&
                    street.trimmedText().isNotBlank() &&
                    extNum.toString().isNotBlank() &&
                    extNum.trimmedText().isNotBlank() &&
                    state.trimmedText().isNotBlank()

            if (fieldsAreValid) {
                next.enableButton()
            } else {
                next.disableButton()
            }
        }
    }

    /**
     * Built on first use, which is the zipCodeInfo observer, so requireContext runs while the
     * fragment is attached.
     */
    val colonyAdapter by lazy {
        SearchableDropdown<String>(
            requireContext(),
            CaseInsensitiveEquals
        )
    }

}
