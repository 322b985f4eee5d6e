/*
 * Shows an address form that starts from the address passed in navigation arguments and keeps the
 * confirm button enabled only while the required fields have content. A five-character zip code,
 * whether prefilled or typed, asks the view model for zip data; the result fills the colony
 * dropdown, selects the state and sets the city. Catalog codes requested during setup fill the
 * country and state lists and dropdowns, and then the stored address values are preselected.
 * Confirm goes through a click dispatcher, and the save state events either navigate or show a
 * toast.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import adapters2.CaseInsensitiveEquals
import adapters2.SearchableDropdown
import android.text.Editable
import android.text.TextWatcher
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableButton
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.setErrorOnParent
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showToastMessage
import app.ui.binding.AddressFormBinding
import navargs.AddressFormArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.AddressPlacesFormViewModel

class AddressPlacesFormFragment :
    BaseFragment<AddressFormBinding>(R.layout.fragment_address_places_form) {

    /**
     * Injected through Koin; it owns the zip lookup job and every LiveData observed in setupViews.
     */
    internal val viewModel: AddressPlacesFormViewModel by viewModel()
    private val navArgs by navArgs<AddressFormArgs>()
    /**
     * Copied from the navigation arguments in setupViews; when null the form starts blank and
     * every preselection falls back to an empty string.
     */
    var address: Address? = null

    /**
     * Lazy because requireContext needs an attached fragment; the first use happens inside
     * setupViews or one of its observers.
     */
    internal val stateAdapter by lazy { SearchableDropdown<String>(requireContext(), CaseInsensitiveEquals) }
    internal val colonyAdapter by lazy { SearchableDropdown<String>(requireContext(), CaseInsensitiveEquals) }
    internal val countryAdapter by lazy { SearchableDropdown<String>(requireContext(), CaseInsensitiveEquals) }

    /**
     * Both lists are cleared and refilled on each catalog emission, and the name lists given to
     * the dropdowns are mapped from them in the same order.
     */
    internal val stateCodes: ArrayList<Country> = ArrayList()
    internal val countryCodes: ArrayList<Country> = ArrayList()

    override fun setupViews() {
        address = navArgs.address
        binding.address = address

        address?.let { value ->
            if (value.zipCode.length == 5) {
                viewModel.getZipCodeInfo(value.zipCode)
                // The zip TextWatcher is attached further down, so this setText does not start a
                // second lookup.
                binding.txtCP.setText(value.zipCode)
            }
            binding.txtCity.setText(value.city)
            binding.txtStreet.setText(value.street)
            updateConfirmButton()
        }
        observeLiveData(viewModel.addressSaveState, ::stepper)

        // The text listeners below check the button again after each edit of the listed fields.
        binding.confirm.disableButton()

        binding.txtState.doAfterTextChanged { updateConfirmButton() }
        binding.txtCity.doAfterTextChanged { updateConfirmButton() }
        binding.txtColony.doAfterTextChanged { updateConfirmButton() }
        binding.txtStreet.doAfterTextChanged { updateConfirmButton() }
        binding.txtNumExt.doAfterTextChanged { updateConfirmButton() }

        // Loading shows a blocking child dialog and Error or Empty dismisses it; any other state
        // leaves the dialog as it is.
        viewModel.zipCodeLoadState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> {
                    showChildDialog(null)
                }

                is UiState.Error -> {
                    dismissDialog()
                    showToastMessage(state.message)
                }

                is UiState.Empty -> {
                    dismissDialog()
                }
                else -> Unit
            }
        }

        // Each result binds the colony dropdown again, replaces its items and selects the stored
        // colony, or "" if there is none; it also overwrites the state and city text with the
        // lookup values.
        viewModel.zipCodeInfo.observe(viewLifecycleOwner) { info ->
            colonyAdapter.bindView(binding.txtColony)
            colonyAdapter.setItems(info.colonies)

            val value = address?.colony ?: ""

            colonyAdapter.findAndSelect(value)
            stateAdapter.findAndSelect(info.state)
            binding.txtState.setText(info.state)
            binding.txtCity.setText(info.city)
        }

        binding.txtCP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // For any other length, or null, the flag is set, the running job is cancelled and
                // cleared, and both dropdown selections are reset. Deleting one digit of "12345"
                // takes this branch.
                if (p0 != null && p0.length == 5) {
                    viewModel.getZipCodeInfo(p0.toString())
                } else {
                    // Abort any pending zip code lookup
                    viewModel.zipCodeRequestCancelled = true
                    viewModel.zipCodeJob?.cancel(null)
                    viewModel.zipCodeJob = null
                    stateAdapter.clearSelection()
                    colonyAdapter.clearSelection()
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // LiveData replays its latest value to new observers, so the catalogCode observers
        // registered after this call still receive the result.
        viewModel.getCatalogCodeWb()

        viewModel.zipCodeState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Loading) {
                // Only Loading disables the state field; any other state, Error included, enables
                // it again.
                binding.txtState.isEnabled = false
            } else {
                binding.txtState.isEnabled = true
            }
        }

        // This observer and the catalog observer both fill stateAdapter, so the list from
        // whichever emits last is the one shown.
        viewModel.stateNames.observe(viewLifecycleOwner) { names ->
            stateAdapter.bindView(binding.txtState)
            stateAdapter.setItems(names)
            stateAdapter.findAndSelect(address?.state ?: "")
        }

        viewModel.catalogCode.observe(viewLifecycleOwner) { catalog ->
            countryCodes.clear()
            countryCodes.addAll(catalog.countryCodes)
            stateCodes.clear()
            stateCodes.addAll(catalog.stateCodes)

            val countries = countryCodes.map { it.name }
            val states = stateCodes.map { it.name }

            stateAdapter.bindView(binding.txtState)
            stateAdapter.setItems(states)
            stateAdapter.findAndSelect(address?.state ?: "")
            countryAdapter.bindView(binding.txtCountry)
            countryAdapter.setItems(countries)
            val value = address?.country ?: ""
            countryAdapter.findAndSelect(value)
        }

        viewModel.catalogCodeState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Error -> {
                    // Only Error reacts; Loading and Empty change nothing.
                    showAcceptDialog(
                        message = state.message,
                        alertType = SimpleAlertDialog.AlertType.ERROR,
                        onPositiveAction = PopBackAction(this)
                    )
                }

                is UiState.Loading -> {
                }

                is UiState.Empty -> {
                }
                else -> Unit
            }
        }

        // Loading disables confirm and clears each field's error before submitting. Error enables
        // confirm again. Empty leaves it disabled, and stepper handles what follows.
        viewModel.submitState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Error -> {
                    binding.confirm.enableView()
                }

                is UiState.Empty -> {
                }

                is UiState.Loading -> {
                    binding.confirm.disableView(false)
                    binding.txtCP.setErrorOnParent(null)
                    binding.txtCountry.setErrorOnParent(null)
                    binding.txtState.setErrorOnParent(null)
                    binding.txtCity.setErrorOnParent(null)
                    binding.txtColony.setErrorOnParent(null)
                    binding.txtStreet.setErrorOnParent(null)
                    binding.txtNumExt.setErrorOnParent(null)
                    binding.txtNumInt.setErrorOnParent(null)
                }
                else -> Unit
            }
        }

        binding.confirm.setOnClickListener {
            onSave()
        }

    }

    private fun stepper(event: Event<UiState>) {
        // A null from consume() ends handling, so an event that has already been handled does
        // nothing when it is delivered again.
        val state = event.consume() ?: return
        when (state) {
            is UiState.Empty -> {
                // Navigates to a fixed destination id with no arguments and no navigation options.
                findNavController().navigate(2131361874, null, null)
            }

            is UiState.Error -> {
                showToastMessage(state.message)
            }

            else -> {}
        }
    }

    private fun onSave() {
        // The click on confirm is passed to a ClickDispatcher built with 12 and this fragment.
        app.ui.clicks.ClickDispatcher(12, this).onClick(binding.confirm)
    }

    private fun updateConfirmButton() {
        // txtCP is not part of this check, so the button can be enabled without a zip code.
        val isFilled = binding.txtCity.isFilled() &&
                binding.txtColony.isFilled() &&
                binding.txtStreet.isFilled() &&
                binding.txtNumExt.toString().isNotBlank() &&
                binding.txtNumExt.isFilled() &&
                binding.txtState.isFilled() &&
                binding.txtCountry.isFilled()
        if (isFilled) {
            binding.confirm.enableButton()
        } else {
            binding.confirm.disableButton()
        }
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
