/*
 * Shows an address form for a MiraTor contact and saves it once it passes validation. The form
 * starts filled from the navigation argument. It can be refilled from stored data delivered by
 * either view model. A five-character postal code starts a lookup that fills the state, colony and
 * city fields. Confirm sends the trimmed fields to validation, which reports per-field errors
 * through options and success through validationState. Success then triggers saveContact, and
 * saveState navigates to the result screen with a success flag. All wiring happens in setupViews,
 * and the order of the final setText calls matters because the postal-code watcher is already
 * attached by then.
 */
package com.zennetra.android_app.presentation.ui.webull.miraTor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import adapters2.CaseInsensitiveEquals
import adapters2.SearchableDropdown
import com.zennetra.android_app.R
import com.zennetra.android_app.data.utils.api.request.webull.MiraTorRequest
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.user.GetMiraTorData
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.setErrorOnParent
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.trimmedText
import app.ui.binding.AddressFormBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import registry.RegistryAddressViewModel
import app.mirator.MiraTorAddressViewModel

/**
 * Inflates address_form through BaseFragment; setupViews registers every listener and observer, so
 * nothing here reacts before it runs.
 */
class MiraTorAddressFragment :
    BaseFragment<AddressFormBinding>(R.layout.address_form) {

    private val navArgs by navArgs<MiraTorAddressFragmentArgs>()

    /**
     * Read lazily so the navigation arguments are only resolved when setupViews first touches
     * them, after the fragment has its arguments.
     */
    private val miraTor: GetMiraTorData by lazy {
        navArgs.miraTor
    }

    // Use Lazy for ViewModels to ensure they're only created when needed
    private val contactViewModel: RegistryAddressViewModel by viewModel()

    /**
     * contactViewModel supplies stored data, postal-code lookups and the state catalog;
     * addressViewModel validates, saves and reports field errors.
     */
    private val addressViewModel: MiraTorAddressViewModel by viewModel()

    /**
     * Last known address, replaced by whichever source reported most recently; its state and
     * colony pick the initial dropdown selections when the catalog or lookup results arrive.
     */
    private var address: Address? = null

    // Use Lazy for adapters to ensure they are only instantiated when first accessed
    private val stateAdapter: SearchableDropdown<String> by lazy {
        // Lazy because requireContext throws until the fragment is attached.
        SearchableDropdown(
            requireContext(),
            CaseInsensitiveEquals
        )
    }

    private val colonyAdapter: SearchableDropdown<String> by lazy {
        SearchableDropdown(
            requireContext(),
            CaseInsensitiveEquals
        )
    }

    /**
     * State catalog entries kept so a typed state name can be turned into its id at save time;
     * while empty, no name matches and the save is skipped.
     */
    private var stateCountries: List<Country> = emptyList()

    override fun setupViews() {

        // Seeds the address from the navigation argument so dropdown preselection works even if no
        // stored data ever arrives.
        address = Address().also {
            it.street = miraTor.street
            it.outNumber = miraTor.numExt
            it.colony = miraTor.locality
            it.city = miraTor.city
            it.state = miraTor.state
            it.zipCode = miraTor.postalCode
        }

        // Observers registered afterwards still receive the result, because LiveData hands its
        // latest value to an observer once its lifecycle is active.
        contactViewModel.getCurrentFlinkWebullData()

        binding.containerLayout.setOnClickListener {
            findNavController().navigateUp()
        }

        // The argument order here (postal code, state, city, colony, street, exterior number) is
        // what the options observer's indices 0 to 5 refer to.
        binding.confirm.setOnClickListener {
            addressViewModel.validateFields(
                binding.txtCP.trimmedText(),
                binding.txtState.trimmedText(),
                binding.txtCity.trimmedText(),
                binding.txtColony.trimmedText(),
                binding.txtStreet.trimmedText(),
                binding.txtNumExt.trimmedText()
            )
        }

        // Setting txtCP fires its watcher, so a five-character code starts a lookup, while any
        // other length clears city, street and both numbers right after they were set here.
        contactViewModel.addressFlinkData.observe(viewLifecycleOwner) {
            address = Address().apply {
                street = it.street
                outNumber = it.extNum
                colony = it.colony
                city = it.city
                state = it.state
                zipCode = it.cp
            }
            binding.txtCity.setText(it.city)
            binding.txtStreet.setText(it.street)
            binding.txtNumExt.setText(it.extNum)
            binding.txtNumInt.setText(it.intNum)
            binding.txtCP.setText(it.cp)
            binding.txtReference.setText("")
        }

        // Each entry carries a field index, a valid flag and a message; the message is shown only
        // when the flag is false, and a valid entry clears that field's error. For example, an
        // entry of (3, false, msg) puts msg under the colony field, and indices outside 0 to 5 are
        // ignored.
        addressViewModel.options.observe(viewLifecycleOwner) { fieldsWithOptionMsg ->
            fieldsWithOptionMsg?.forEach {
                val fieldIndex = it.first
                val error = if (!it.second) it.third else null
                when (fieldIndex) {
                    ZERO_INDEX -> {
                        binding.txtCP.setErrorOnParent(error)
                    }

                    (ZERO_INDEX +  1) -> {
                        binding.txtState.setErrorOnParent(error)
                    }

                    2 -> {
                        binding.txtCity.setErrorOnParent(error)
                    }

                    (ZERO_INDEX +  3) -> {
                        binding.txtColony.setErrorOnParent(error)
                    }

                    4 -> {
                        binding.txtStreet.setErrorOnParent(error)
                    }

                    (ZERO_INDEX +  5) -> {
                        binding.txtNumExt.setErrorOnParent(error)
                    }
                }
            }
        }

        addressViewModel.validationState.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    // Errors are wiped at the start of each validation so only the fields reported
                    // in this round show messages; the reference field is cleared too although
                    // options never sets it.
                    binding.txtCP.setErrorOnParent(null)
                    binding.txtState.setErrorOnParent(null)
                    binding.txtCity.setErrorOnParent(null)
                    binding.txtColony.setErrorOnParent(null)
                    binding.txtStreet.setErrorOnParent(null)
                    binding.txtNumExt.setErrorOnParent(null)
                    binding.txtReference.setErrorOnParent(null)
                }

                is UiState.Empty -> {
                    // An Empty validation state means every field passed, so the contact is saved,
                    // with identity data taken from the navigation argument and address data from
                    // the form. For example, a country code of "+52" is sent as "52", and the
                    // country is always "MX".
                    addressViewModel.saveContact(
                        MiraTorRequest(
                            firstName = miraTor.firstName,
                            middleName = miraTor.middleName,
                            lastName = miraTor.lastName,
                            countryCode = miraTor.countryCode.replace("+", ""),
                            mobilePhone = miraTor.mobilePhone,
                            postalCode = binding.txtCP.trimmedText(),
                            country = "MX",
                            state = stateCountries.firstOrNull {
                                // The typed state is matched against the loaded catalog ignoring
                                // case, and nothing is saved when no entry matches; the
                                // matching entry's id, not its name, is what gets sent.
                                it.name.equals(binding.txtState.trimmedText(), ignoreCase = true)
                            }?.id ?: return@observe,
                            city = binding.txtCity.trimmedText(),
                            locality = binding.txtColony.trimmedText(),
                            street = binding.txtStreet.trimmedText(),
                            numExt = binding.txtNumExt.trimmedText(),
                            numInt = binding.txtNumInt.trimmedText(),
                            relationship = miraTor.relationship
                        )
                    )
                }

                else -> {}
            }
        }

        // Both a successful and a failed save lead to the same result screen; only the "success"
        // flag differs, and the loader is dismissed before leaving.
        addressViewModel.saveState.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    showChildDialog(null)
                }

                is UiState.Empty -> {
                    dismissDialog()
                    findNavController().navigate(R.id.miraTorRegisterSuccessFragment, Bundle().apply { putBoolean("success", true) })
                }
                is UiState.Error -> {
                    dismissDialog()

                    findNavController().navigate(R.id.miraTorRegisterSuccessFragment, Bundle().apply { putBoolean("success", false) })
                }
                else -> Unit
            }
        }

        // Handled the same way as addressFlinkData; whichever of the two emits later overwrites
        // the address and the fields.
        addressViewModel.addressFlink.observe(viewLifecycleOwner) {
            address = Address().apply {
                street = it.street
                outNumber = it.extNum
                colony = it.colony
                city = it.city
                state = it.state
                zipCode = it.cp
            }
            binding.txtCity.setText(it.city)
            binding.txtStreet.setText(it.street)
            binding.txtNumExt.setText(it.extNum)
            binding.txtNumInt.setText(it.intNum)
            binding.txtCP.setText(it.cp)
            binding.txtReference.setText("")
        }

        // Loader and error dialog for addressViewModel's general state, which is separate from the
        // save and validation flows above.
        addressViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> showChildDialog(null) // Show loader

                is UiState.Empty -> dismissDialog() // Dismiss loader

                is UiState.Error -> {
                    dismissDialog() // Dismiss loader

                    showAcceptDialog(
                        this@MiraTorAddressFragment,
                        it.message,
                        SimpleAlertDialog.AlertType.ERROR
                    )
                }
                else -> Unit
            }
        }
        // Disable the submit button initially
        disableView(binding.confirm, false)

        // Re-check the confirm button whenever one of these fields changes
        binding.txtState.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit in these fields re-checks whether confirm may be enabled.
                updateConfirmButton()
            }
        })

        binding.txtCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }
        })

        binding.txtColony.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }
        })

        binding.txtStreet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }
        })

        binding.txtNumExt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }
        })

        // The reference field is not among the fields checked, so its edits only re-run the check.
        binding.txtReference.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }
        })

        contactViewModel.zipCodeInfo.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The colony dropdown is rebound and its items replaced on every lookup result, so
            // colonies from an earlier postal code do not linger.
            colonyAdapter.bindView(binding.txtColony)
            colonyAdapter.setItems(it.colonies)
            if (binding.containerLayout.isSelected) {
                stateAdapter.findAndSelect(it.state ?: "")
                colonyAdapter.findAndSelect(address?.colony ?: "")
            } else {
                stateAdapter.findAndSelect(it.state ?: "")
                colonyAdapter.findAndSelect(address?.colony ?: "")
            }
            // The fields take the adapters' selected values rather than the raw lookup strings, so
            // they show whatever entry findAndSelect picked.
            binding.txtState.setText(stateAdapter.selected)
            binding.txtColony.setText(colonyAdapter.selected)
            binding.txtCity.setText(it.city)
        }

        binding.txtCP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                println("text changed:: ${s?.length}")
                // Only exactly five characters start a lookup. For example, "0640" takes the else
                // branch, which clears the lookup, both dropdown selections and the dependent
                // fields, while "06400" searches.
                if (s != null && s.length == 5) {
                    contactViewModel.searchZipCode(s.toString())
                } else {
                    contactViewModel.clearZipCode()
                    stateAdapter.clearSelection()
                    colonyAdapter.clearSelection()
                    binding.txtCity.setText(null)
                    binding.txtStreet.setText(null)
                    binding.txtNumExt.setText(null)
                    binding.txtNumInt.setText(null)
                    binding.txtReference.setText(null)
                }
            }
        })

        // The state field is locked while a lookup is loading, so it cannot be edited before the
        // lookup result fills it.
        contactViewModel.zipCodeState.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    binding.txtState.isEnabled = false
                }

                else -> {
                    binding.txtState.isEnabled = true
                }
            }
        }

        // The catalog list is stored for the id lookup at save time, and only its names go to the
        // dropdown, which preselects the current address's state.
        contactViewModel.catalogCode.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            stateAdapter.bindView(binding.txtState)
            stateCountries = it.stateCodes
            stateAdapter.setItems(it.stateCodes.map { it.name })
            stateAdapter.findAndSelect(address?.state ?: "")
        }
        // These run after every watcher is attached, so setting txtCP last triggers its watcher. A
        // five-character code starts a lookup; any other length empties the city, street and
        // number fields set just above.
        binding.txtCity.setText(miraTor.city)
        binding.txtStreet.setText(miraTor.street)
        binding.txtNumExt.setText(miraTor.numExt)
        binding.txtNumInt.setText(miraTor.numInt)
        binding.txtCP.setText(miraTor.postalCode)
        binding.txtReference.setText("")
    }

    // Function to update the confirm button based on input fields
    private fun updateConfirmButton() {
        // Checking the empty state of fields
        val isSomeError = listOf(
            binding.txtCity,
            binding.txtState,
            binding.txtStreet,
            binding.txtNumExt,
            binding.txtColony
        ).any {
            // Confirm is enabled only when city, state, street, exterior number and colony all
            // have text; text is not trimmed here, so a lone space counts as filled, and the
            // postal code, interior number and reference are not checked.
            it.text.isNullOrEmpty()
        }

        if (isSomeError) {
            disableView(binding.confirm, false)
        } else {
            enableView(binding.confirm)
        }
    }

    companion object {
        /**
         * Base for the field indices matched in the options observer.
         */
        private const val ZERO_INDEX = 0
    }
}
