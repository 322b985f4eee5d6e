/*
 * Collects a beneficiary's postal address and returns it, with the names and type from the
 * navigation arguments, as an Activity result before moving to the next destination. Two address
 * streams prefill the text fields and store `currentAddress`, and writing a five-character zip
 * code starts `fetchZipCodeInfo`, whose reply fills the colony list, state and city. The confirm
 * button is enabled only while the watched fields are all non-blank. Confirming, or `lookupState`
 * becoming Empty, builds the same `GetAllBeneficiaryData` payload, sets it as RESULT_OK and
 * navigates, forwarding `remainingPercent`.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary

import adapters2.CaseInsensitiveEquals as DefaultMatcher
import adapters2.SearchableDropdown as SearchableDropdownAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.setErrorOnParent
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.trimmedText
import app.ui.binding.FormBinding5
import app.presentation.account.AddressLookupViewModel
import app.nav.args.BeneficiaryAddressFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import validation.ConfirmAddressViewModel

class BeneficiaryAddressFragment  :
    BaseFragment<FormBinding5>(R.layout.fragment_form1) {

    /**
     * Supplies validation errors, loading state and prefilled address data; `lookupState` turning
     * Empty submits the form without a click.
     */
    private val addressViewModel: ConfirmAddressViewModel by viewModel()


    /**
     * The lazy fields below read these arguments on first use, which happens inside listeners and
     * observers rather than at construction.
     */
    private val params: BeneficiaryAddressFragmentArgs by navArgs()

    /**
     * Null until one of the address observers fires; the state and colony preselection then falls
     * back to "", so nothing matches.
     */
    private var currentAddress: Address? = null

    private val beneficiaryType by lazy { params.beneficiaryType }
    private val beneficiaryId by lazy { params.beneficiaryId }
    private val ownerName by lazy { params.ownerName }

    private val firstName by lazy { params.firstName }
    private val secondName by lazy { params.secondName }
    private val thirdName by lazy { params.thirdName }
    private val fourthName by lazy { params.fourthName }

    /**
     * Passed unchanged as an Int under "remainingPercent" to the next destination.
     */
    private val remainingPercent by lazy { params.remainingPercent }

    /**
     * Serves the state list, state ids, zip code lookup and the initial address prefill.
     */
    private val searchViewModel: AddressLookupViewModel by viewModel()

    /**
     * Observers are registered first, then the confirm button is disabled, then the text watchers
     * are attached, and only then are the states loaded.
     */
    override fun setupViews() {
        binding.confirm.setOnClickListener {
            val result = Intent()
            val numInt = binding.txtNumInt.trimmedText()

            // The state id is taken from `stateIds` at the state adapter's selected index, or ""
            // when that list is null; an interior number that is null or empty is sent as null
            // rather than "".
            result.putExtra(
                "beneficiary",
                GetAllBeneficiaryData(
                    beneficiaryId,
                    firstName,
                    secondName,
                    ownerName,
                    fourthName,
                    thirdName,
                    binding.txtCP.trimmedText(),
                    searchViewModel.stateIds.value?.get(stateAdapter.selectedIndex) ?: "",
                    binding.txtCity.trimmedText(),
                    binding.txtColony.trimmedText(),
                    binding.txtNumExt.trimmedText(),
                    if (numInt.isNullOrEmpty()) null else numInt,
                    binding.txtStreet.trimmedText(),
                    binding.txtReference.trimmedText(),
                    beneficiaryType,
                    binding.container.isSelected,
                )
            )
            // The action marks the result as a creation event for whoever reads the returned
            // Intent.
            result.action = "EVENT_CREATE"

            // The result is set on the host Activity before navigating, so it is already in place
            // when the destination changes.
            requireActivity().setResult(Activity.RESULT_OK, result)

            // navega al siguiente paso con el porcentaje restante
            findNavController().navigate(
                2131361883,
                Bundle().apply { putInt("remainingPercent", remainingPercent) },
                null
            )
        }

        binding.container.setOnClickListener {

        }

        // Colony and state are not written to their fields here; they are resolved later from the
        // zip lookup, which starts when `data.cp` has five characters and the zip watcher fires on
        // the `setText` below.
        searchViewModel.addressFlinkData.observe(viewLifecycleOwner) { data ->

            val address1 = Address().apply {
                this.street = data.street
                this.outNumber = data.extNum
                this.colony = data.colony
                this.city = data.city
                this.state = data.state
                this.zipCode = data.cp
            }

            // Guarda la dirección actual para la lógica de preseleccionar colonia
            currentAddress = address1

            binding.txtCity.setText(data.city)
            binding.txtStreet.setText(data.street)
            binding.txtNumExt.setText(data.extNum)
            binding.txtNumInt.setText(data.intNum)
            binding.txtCP.setText(data.cp)
            // Clearing the reference keeps the confirm button disabled until the user types one,
            // because the submit watcher requires it.
            binding.txtReference.setText("")

        }

        // Each triple is (field index, valid, message): valid clears that field's error, otherwise
        // the message is shown. Indices not listed here, such as 6, are ignored.
        addressViewModel.validationResults.observe(viewLifecycleOwner) { results ->
            if (results != null) {
                for (q in results) {
                    when (q.first) {
                        0 -> binding.txtCP.setErrorOnParent(if (q.second) null else q.third)
                        1 -> binding.txtState.setErrorOnParent(if (q.second) null else q.third)
                        2 -> binding.txtCity.setErrorOnParent(if (q.second) null else q.third)
                        3 -> binding.txtColony.setErrorOnParent(if (q.second) null else q.third)
                        4 -> binding.txtStreet.setErrorOnParent(if (q.second) null else q.third)
                        5 -> binding.txtNumExt.setErrorOnParent(if (q.second) null else q.third)
                        7 -> binding.txtReference.setErrorOnParent(if (q.second) null else q.third)
                    }
                }
            }
        }

        // Loading clears every shown error before a new check; Empty submits the form exactly as
        // the confirm button does; any other state is ignored.
        addressViewModel.lookupState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState2.Loading -> {
                    // limpiar errores previos
                    binding.txtCP.setErrorOnParent(null)
                    binding.txtState.setErrorOnParent(null)
                    binding.txtCity.setErrorOnParent(null)
                    binding.txtColony.setErrorOnParent(null)
                    binding.txtStreet.setErrorOnParent(null)
                    binding.txtNumExt.setErrorOnParent(null)
                    binding.txtReference.setErrorOnParent(null)
                }
                is UiState2.Empty -> {
                    // Same payload, result and navigation as the confirm handler, built from the
                    // current field contents.
                    val result = Intent()
                    val numInt = binding.txtNumInt.trimmedText()

                    result.putExtra(
                        "beneficiary",
                        GetAllBeneficiaryData(
                            beneficiaryId,
                            firstName,
                            secondName,
                            ownerName,
                            fourthName,
                            thirdName,
                            binding.txtCP.trimmedText(),
                            searchViewModel.stateIds.value?.get(stateAdapter.selectedIndex) ?: "",
                            binding.txtCity.trimmedText(),
                            binding.txtColony.trimmedText(),
                            binding.txtNumExt.trimmedText(),
                            if (numInt.isNullOrEmpty()) null else numInt,
                            binding.txtStreet.trimmedText(),
                            binding.txtReference.trimmedText(),
                            beneficiaryType,
                            binding.container.isSelected,
                        )                    )
                    result.action = "EVENT_CREATE"

                    requireActivity().setResult(Activity.RESULT_OK, result)

                    // navega al siguiente paso con el porcentaje restante
                    findNavController().navigate(
                        2131361883,
                        Bundle().apply { putInt("remainingPercent", remainingPercent) },
                        null
                    )
                }
                else -> {}
            }
        }


        // Same handling as the `addressFlinkData` observer: it stores `currentAddress` and fills
        // the text fields but not colony or state.
        addressViewModel.addressData.observe(viewLifecycleOwner) { data ->
            val address1 = Address().apply {
                this.street = data.street
                this.outNumber = data.extNum
                this.colony = data.colony
                this.city = data.city
                this.state = data.state
                this.zipCode = data.cp
            }

            // Guarda la dirección actual para la lógica de preseleccionar colonia
            currentAddress = address1

            binding.txtCity.setText(data.city)
            binding.txtStreet.setText(data.street)
            binding.txtNumExt.setText(data.extNum)
            binding.txtNumInt.setText(data.intNum)
            binding.txtCP.setText(data.cp)
            binding.txtReference.setText("")
        }

        // Estados de carga del VM
        addressViewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState2.Loading -> showLoadingDialog(null)
                is UiState2.Empty -> dismissDialog()
                is UiState2.Error -> {
                    // The loading dialog is dismissed first so the error dialog is not left behind
                    // it.
                    dismissDialog()
                    showAcceptDialog(
                        state.message,
                        SimpleAlertDialog.AlertType2.ERROR
                    )
                }
                else -> {}
            }
        }

        // ========== Submit ==========

        // deshabilitar hasta que esté todo completado
        binding.confirm.disableView(false)

        // One watcher is shared by six fields. `s` is whichever field just changed and the other
        // six are re-read each time, so a blank reference keeps the button disabled even when
        // every other field is filled. The zip code and interior number are not part of this
        // check.
        val submitWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val complete = (
                        s.toString().isNotBlank() &&
                                binding.txtState.text.toString().isNotBlank() &&
                                binding.txtCity.text.toString().isNotBlank() &&
                                binding.txtColony.text.toString().isNotBlank() &&
                                binding.txtStreet.text.toString().isNotBlank() &&
                                binding.txtNumExt.text.toString().isNotBlank() &&
                                binding.txtReference.text.toString().isNotBlank()
                        )
                if (complete) binding.confirm.enableView() else binding.confirm.disableView(
                    false
                )
            }
        }
        // Because it watches `txtState`, the programmatic `setText` calls from the zip observer
        // also re-evaluate the button.
        binding.txtState.addTextChangedListener(submitWatcher)
        binding.txtCity.addTextChangedListener(submitWatcher)
        binding.txtColony.addTextChangedListener(submitWatcher)
        binding.txtStreet.addTextChangedListener(submitWatcher)
        binding.txtNumExt.addTextChangedListener(submitWatcher)
        binding.txtReference.addTextChangedListener(submitWatcher)


        // ========== Carga inicial de estados ==========
        if (!stateAdapter.hasSelection()) {
            // lanza la carga de estados; se poblará desde el observer
            searchViewModel.loadStateNames()
            // This runs only when the state adapter has no selection. Reading `stateAdapter` here
            // also creates it, and its results arrive through the `stateList` and address
            // observers.
            searchViewModel.loadInitialData()
        }

        // ========== Observers del SearchViewModel ==========
        searchViewModel.zipCodeInfo.observe(viewLifecycleOwner) { data ->
            colonyAdapter.bindView(binding.txtColony)
            // Colonias
            colonyAdapter.setItems(data.colonies)

            // Selección de estado y colonia según el flujo
            if (binding.container.isSelected) {

                // When the container is selected, state and colony come from the stored address
                // instead of the zip response, and "" is used when no address has arrived yet.
                stateAdapter.findAndSelect(currentAddress?.state ?: "")

                colonyAdapter.findAndSelect(currentAddress?.colony ?: "")
                // The colony text is set only on this branch; otherwise the user picks from the
                // list just loaded.
                binding.txtColony.setText(colonyAdapter.selected)

            } else {

                // The state is taken from the zip response, with "" when it is null.
                stateAdapter.findAndSelect(data.state ?: "")

            }
            // Either branch ends with the field showing whatever the state adapter now has
            // selected, and the city always comes from the zip response.
            binding.txtState.setText(stateAdapter.selected)
            binding.txtCity.setText(data.city)
        }

        // Typing "0110" cancels any lookup and clears the form, and one more digit makes "01100",
        // which triggers a fetch.
        binding.txtCP
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The lookup starts only at exactly five characters, so a sixth character
                    // cancels it again.
                    if (s != null && s.length == 5) {
                        searchViewModel.fetchZipCodeInfo(s.toString())
                    } else {
                        searchViewModel.cancelZipLookup()

                        // Clearing street and exterior number also disables confirm through the
                        // submit watcher; the city and colony text are left as they were.
                        stateAdapter.clearSelection()
                        colonyAdapter.clearSelection()

                        binding.txtStreet.setText(null)
                        binding.txtNumExt.setText(null)
                        binding.txtNumInt.setText(null)
                        binding.txtReference.setText(null)
                    }

                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int,
                    count: Int
                ) {
                }
            })

        // The state field is locked only while a zip lookup is loading and unlocked for every
        // other state.
        searchViewModel.zipState.observe(viewLifecycleOwner) { r ->

            when (r) {
                is UiState2.Loading -> {
                    binding.txtState.isEnabled = false


                }

                else -> {
                    binding.txtState.isEnabled = true

                }
            }

        }

        // The adapter is bound to `txtState` here, then given the list, then asked to preselect
        // the stored address's state, which only matches if an address arrived before this list.
        searchViewModel.stateList.observe(viewLifecycleOwner) { list ->
            val names = list
            // Selección inicial si ya había currentAddress (modo edición)
            stateAdapter.bindView(binding.txtState)
            stateAdapter.setItems(names)
            stateAdapter.findAndSelect(currentAddress?.state ?: "")
        }
    }

    /**
     * Created on first access with `requireContext()`, so it can only be touched while the
     * fragment is attached.
     */
    private val stateAdapter by lazy {
        SearchableDropdownAdapter<String>(
            requireContext(),
            DefaultMatcher
        )
    }

    /**
     * Bound to `txtColony` only when zip info arrives; before that, its `clearSelection` in the
     * zip watcher acts on an unbound adapter.
     */
    private val colonyAdapter by lazy {
        SearchableDropdownAdapter<String>(
            requireContext(),
            DefaultMatcher
        )
    }


    /** The view model that checks the address, under the name the SDK's shared click listener reads. */
    internal val viewModel: ConfirmAddressViewModel
        get() = addressViewModel

}
