/*
 * Edits an existing beneficiary passed in the navigation arguments: it fills the form with the
 * stored name, birth date, phone, address and percentage, then keeps the confirm button enabled
 * only while updateConfirmButton finds every required field filled, isDateValid set and the
 * percentage within what otherPercent leaves. Country codes, state names and keys, zip-code data
 * and the user's own address arrive from formViewModel through LiveData observers registered in
 * setupViews, which fill dropdown adapters and fields as each result comes in. Confirm re-checks
 * the percentage and sends an Address to beneficiaryViewModel.saveAddress. Its validations stream
 * marks field errors, and an updateState success sets an EVENT_UPDATE activity result and
 * navigates to the password confirmation screen. The options menu's delete entry sets an
 * EVENT_DELETE result and finishes the activity instead.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import app.presentation.account.BeneficiaryAddressViewModel
import com.telrofen.welcome_sdk.commons.utils.TextReads
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.clearError
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableButton
import com.zennetra.android_app.utils.formatServer
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.normalizeWhitespace
import com.zennetra.android_app.utils.parseDate
import com.zennetra.android_app.utils.setErrorOnParent
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showEmptyError
import com.zennetra.android_app.utils.showNonCancelableDialog
import com.zennetra.android_app.utils.trimmedText
import com.zennetra.android_app.utils.trimmedTextWithoutPercent
import adapters2.SearchableDropdown
import adapters2.CaseInsensitiveEquals as StringCaseInsensitiveChecker
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.FormBinding8
import registry.RegistryAddressViewModel
import app.nav.args.BeneficiaryUpdateInfoFragmentArgs
import app.nav.args.PercentFocusListener
import app.nav.args.SecondZeroPadFocusListener
import app.nav.args.ZeroPadFocusListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class BeneficiaryUpdateInfoFragment : BaseFragment<FormBinding8>(R.layout.fragment_beneficiary_update_info) {

    /**
     * Koin view model scoped to this fragment. It supplies country codes, state names and keys,
     * zip-code lookups and the user's address, and is exposed outside the class through the
     * viewModel property.
     */
    private val formViewModel: RegistryAddressViewModel by viewModel()
    /**
     * saveAddress reports back through validations and updateState, which setupViews observes.
     * Internal visibility lets other code in the module reach it.
     */
    internal val beneficiaryViewModel: BeneficiaryAddressViewModel by viewModel()
    /**
     * Safe Args delegate. Reading it throws if the fragment was started without an arguments
     * bundle.
     */
    private val navArgs: BeneficiaryUpdateInfoFragmentArgs by navArgs()

    /**
     * Lazy, so the arguments are read on first use. The same position is put back under the key
     * "position" in both the update and the delete result intents.
     */
    private val position by lazy { navArgs.position }
    /**
     * Nullable: every read below goes through a safe call.
     */
    private val beneficiary by lazy { navArgs.beneficiary }

    /** The beneficiary being edited, as the country handler reads it. */
    @JvmName("beneficiaryBeingEdited")
    internal fun getBeneficiary() = beneficiary

    /** The form and the typed birth date (set once the date is valid), as the merged click dispatcher reads them. */
    internal fun getFragmentBinding() = binding
    /**
     * The !! throws unless setupViews has already assigned birthDate from the beneficiary's
     * birthday. That is the only place birthDate is written, so later edits to the day, month and
     * year fields are not reflected here.
     */
    internal fun getBirthDate(): Date = birthDate!!
    /**
     * Read-only alias of formViewModel for code outside this class.
     */
    internal val viewModel: RegistryAddressViewModel get() = formViewModel

    /**
     * Percentage already given to the other beneficiaries. This value plus the typed percentage
     * may not exceed 100: with 70 used, typing 40 gives 110 and is rejected.
     */
    private val otherPercent: Int by lazy { navArgs.usedPercent }
    /**
     * Captured once when the fragment is built, so "today" for the year range and birth-date
     * bounds does not move while the screen stays open.
     */
    private val calendar = Calendar.getInstance()
    /**
     * With current year Y, minYear is Y - 100 and maxYear is Y - 18. validateBirthDate turns these
     * into the oldest and youngest birth dates it accepts.
     */
    private val minYear = calendar.get(Calendar.YEAR) - 100
    private val maxYear = calendar.get(Calendar.YEAR) - 18

    /**
     * Default country used until the countries list arrives. The countries observer replaces it
     * with the entry whose lada equals the beneficiary's countryCode, if one exists. It is public
     * and mutable, so code outside the fragment can read or replace it.
     */
    var phoneCountry: PhoneCountry =
        PhoneCountry(141, "México", "MX", "🇲🇽", "^\\+52\\d{10}$", "+52", 10, 10)

    /**
     * Lazy because requireContext only works once the fragment is attached. selectedIndex is used
     * as an index into formViewModel.stateKeys, so the state names given to setItems must be in
     * the same order as those keys.
     */
    private val stateAdapter by lazy {
        SearchableDropdown<String>(requireContext(), StringCaseInsensitiveChecker)
    }
    /**
     * Filled from each zip-code lookup's colonies and bound to txtColony there.
     */
    private val colonyAdapter by lazy {
        SearchableDropdown<String>(requireContext(), StringCaseInsensitiveChecker)
    }
    /**
     * Only the initial value from the beneficiary. The typed date is read back through
     * parseBirthDate.
     */
    private var birthDate: Date? = null
    /**
     * Recomputed by validateBirthDate whenever the year field has text. It keeps its last value
     * while the field is empty.
     */
    private var isLeapYear = false
    /**
     * Set true only at the end of validateBirthDate's checks. updateConfirmButton requires it
     * before it enables the button.
     */
    private var isDateValid = false
    /**
     * Copy of the user's address. The zip-code observer takes the state and colony from it when
     * the same-address check is selected.
     */
    private var selectedAddress: Address? = null
    /**
     * Matches countries with PhoneCountryIdEqualityChecker. The value-change handler is built with
     * this fragment, on the first use of countryAdapter inside the countries observer.
     */
    private val countryAdapter by lazy {
        SearchableDropdown<PhoneCountry>(
            requireContext(),
            PhoneCountryIdEqualityChecker
        ).apply {
            onValueChanged = BeneficiaryUpdateCountryHandler(this@BeneficiaryUpdateInfoFragment)
        }
    }

    /**
     * Registers the observers, fills the fields from the beneficiary, then attaches the text
     * watchers. Because the watchers come after the fill, the initial setText calls trigger
     * neither the zip-code lookup nor updateConfirmButton.
     */
    override fun setupViews() {
        // Without this, onCreateOptionsMenu is not called and the delete menu entry never appears.
        setHasOptionsMenu(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setTitle(getString(R.string.address))
        }

        // RangeInputFilter rejects insertions that would take the number out of range, and
        // LengthFilter caps the digit count. Typing "5" after "3" in the day field gives 35, which
        // is above 31, so the keystroke is dropped.
        binding.day.filters = arrayOf(RangeInputFilter(31), InputFilter.LengthFilter(2))
        binding.month.filters = arrayOf(RangeInputFilter(12), InputFilter.LengthFilter(2))
        // The year's upper bound is the current year. Partial values such as "1", "19" and "199"
        // are all in range, so a four-digit year can be typed one digit at a time.
        binding.year.filters = arrayOf(
            RangeInputFilter(calendar.get(Calendar.YEAR)),
            InputFilter.LengthFilter(4)
        )

        // Starts the request whose progress and result arrive through countriesState and countries
        // below.
        formViewModel.loadCountryCodes()
        // The country field is disabled only while loading. Every other state, errors included,
        // re-enables it.
        formViewModel.countriesState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState2.Loading -> binding.txtCountry.isEnabled = false
                is UiState2.Success -> binding.txtCountry.isEnabled = true
                else -> binding.txtCountry.isEnabled = true
            }
        }
        // Runs on each new country list. The first country whose lada matches the beneficiary's
        // countryCode wins. With no match, phoneCountry keeps its previous value, and that value
        // is then preselected in the adapter.
        formViewModel.countries.observe(viewLifecycleOwner) { data ->
            for (country in data) {
                if (country.lada == beneficiary?.countryCode) {
                    phoneCountry = country
                    break
                }
            }
            countryAdapter.bindView(binding.txtCountry)
            countryAdapter.setItems(data)
            countryAdapter.findAndSelect(phoneCountry)
        }
        // Runs before the fields below are filled, so it reflects the layout's starting contents.
        // The focused-field watchers added later run it again.
        updateConfirmButton()
        birthDate = beneficiary?.birthday?.let { parseDate(it, false) }
        // The % suffix is added here. Every later read strips it with trimmedTextWithoutPercent
        // before converting to a number.
        binding.txtPercent.setText("${beneficiary?.percentage}%")
        binding.txtName.setText("${beneficiary?.name}")
        binding.txtLastNameFather.setText("${beneficiary?.firstLastName}")
        binding.txtLastNameMother.setText("${beneficiary?.secondLastName}")
        binding.txtLastNameMother.setText("${beneficiary?.secondLastName}")
        // Splits birthDate into zero-padded day and month and a plain year. Calendar.MONTH counts
        // from 0, hence the + 1: 5 March gives "05", "03".
        val birthCalendar = Calendar.getInstance()
        birthCalendar.time = birthDate
        val day = String.format("%02d", birthCalendar.get(Calendar.DAY_OF_MONTH))
        val month = String.format("%02d", birthCalendar.get(Calendar.MONTH) + 1)
        val year = birthCalendar.get(Calendar.YEAR)
        binding.day.setText(day)
        binding.month.setText(month)
        binding.year.setText(year.toString())
        // The date watchers are not attached yet, so this call is what sets isDateValid for the
        // prefilled date.
        validateBirthDate()
        binding.txtPhone.setText("${beneficiary?.mobilePhone}")
        binding.txtCity.setText("${beneficiary?.city}")
        binding.txtColony.setText("${beneficiary?.locality}")
        binding.txtStreet.setText("${beneficiary?.street}")
        binding.txtNumExt.setText("${beneficiary?.numExt}")
        // Set without a string template, so a null interior number leaves the field empty.
        binding.txtNumInt.setText(beneficiary?.numInt)
        binding.txtCP.setText("${beneficiary?.postalCode}")
        binding.txtReference.setText("${beneficiary?.references}")
        // The check's state is kept in isSelected, which each click flips. The same-address
        // branches in the userAddress and zipCodeInfo observers read that flag.
        binding.sameAddressCheck.isSelected = beneficiary?.addressSameAsUser == true
        binding.sameAddressCheck.setOnClickListener {
            binding.sameAddressCheck.isSelected = !binding.sameAddressCheck.isSelected
        }
        // Re-validates the date, then the percentage in two steps: first at least 1, then at most
        // 100 together with otherPercent. Only after both pass is the address sent.
        binding.confirm.setOnClickListener {
            clearErrors()
            isDateValid = false
            validateBirthDate()
            // The minimum check runs only when the field has text. An empty field falls through to
            // the total check as 0.
            if (TextReads.textLength(binding.txtPercent) > 0) {
                val percentageText = binding.txtPercent.trimmedTextWithoutPercent()
                // Text that is not a number counts as 0 and fails the minimum of 1.
                val percentage = percentageText.toIntOrNull() ?: 0
                if (percentage < 1) {
                    binding.txtPercent.context.getString(R.string.validate_min_percentage, "1%")
                        .let { binding.txtPercent.setErrorOnParent(it) }
                    return@setOnClickListener
                } else {
                    binding.txtPercent.setError(null)
                }
            }
            val percentage = binding.txtPercent.trimmedTextWithoutPercent().toIntOrNull() ?: 0
            // With otherPercent 60 and percentage 50, the total is 110, so usedAmount is 10 and
            // the error reads with "10%".
            if (otherPercent + percentage > 100) {
                val usedAmount = abs((otherPercent + percentage) - 100)
                binding.txtPercent.context.getString(R.string.error_percent_1, "$usedAmount%")
                    .let { binding.txtPercent.setErrorOnParent(it) }
                return@setOnClickListener
            } else {
                binding.txtPercent.setError(null)
            }
            // Only the six address fields go to saveAddress. state is txtState's displayed text,
            // not a key from stateKeys.
            val address = Address().apply {
                street = binding.txtStreet.trimmedText()
                outNumber = binding.txtNumExt.trimmedText()
                colony = binding.txtColony.trimmedText()
                city = binding.txtCity.trimmedText()
                state = binding.txtState.trimmedText()
                zipCode = binding.txtCP.trimmedText()
            }
            // The button stays disabled during the request. An Error from updateState re-runs
            // updateConfirmButton, which can enable it again.
            binding.confirm.disableView(true)
            beneficiaryViewModel.saveAddress(address)
        }
        // Keeps the user's address in selectedAddress so a later zip lookup can preselect its
        // state and colony. With the same-address check selected, it also overwrites the form
        // fields with it and blanks the reference.
        formViewModel.userAddress.observe(viewLifecycleOwner) { address ->
            selectedAddress = Address().apply {
                // The user's extNum and cp map to Address.outNumber and zipCode.
                street = address.street
                outNumber = address.extNum
                colony = address.colony
                city = address.city
                state = address.state
                zipCode = address.cp
            }
            // Writing txtCP here runs the zip-code watcher. With five characters it requests zip
            // info, and that observer then picks state and colony from selectedAddress.
            if (binding.sameAddressCheck.isSelected) {
                binding.txtCity.setText(address.city)
                binding.txtStreet.setText(address.street)
                binding.txtNumExt.setText(address.extNum)
                binding.txtNumInt.setText(address.intNum)
                binding.txtCP.setText(address.cp)
                binding.txtReference.setText("")
            }
        }

        // Loading shows a dialog and Success dismisses it. Error dismisses it and shows the
        // message in an accept dialog. Other states are ignored.
        formViewModel.userAddressState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState2.Loading -> {
                    showChildDialog(null)
                }

                is UiState2.Success -> {
                    dismissDialog()
                }

                is UiState2.Error -> {
                    dismissDialog()
                    showAcceptDialog(
                        context = this,
                        message = state.message,
                        alertType = SimpleAlertDialog.AlertType2.ERROR
                    )
                }

                else -> {}
            }
        }

        // Each entry is a (field index, valid, message) triple. A valid entry clears that field's
        // error and an invalid one shows the message. Any index without a branch here is ignored.
        beneficiaryViewModel.validations.observe(viewLifecycleOwner) {
            if (it != null) {
                for ((field, valid, msg) in it) {
                    when (field) {
                        0 -> {
                            binding.txtName.setErrorOnParent(if (valid) null else msg)
                        }

                        1 -> {
                            binding.txtLastNameFather.setErrorOnParent(if (valid) null else msg)
                        }

                        2 -> {
                            binding.txtLastNameMother.setErrorOnParent(if (valid) null else msg)
                        }

                        // Index 3 is the birth date. Its error covers the day, month and year
                        // inputs together, so it is set and cleared through showDateError and
                        // clearErrors.
                        3 -> {
                            if (valid) {
                                clearErrors()
                            } else {
                                showDateError(msg)
                            }
                        }

                        4 -> {
                            binding.txtPhone.setErrorOnParent(if (valid) null else msg)
                        }

                        5 -> {
                            binding.txtCP.setErrorOnParent(if (valid) null else msg)
                        }

                        6 -> {
                            binding.txtState.setErrorOnParent(if (valid) null else msg)
                        }

                        7 -> {
                            binding.txtCity.setErrorOnParent(if (valid) null else msg)
                        }

                        8 -> {
                            binding.txtColony.setErrorOnParent(if (valid) null else msg)
                        }

                        9 -> {
                            binding.txtStreet.setErrorOnParent(if (valid) null else msg)
                        }

                        10 -> {
                            binding.txtNumExt.setErrorOnParent(if (valid) null else msg)
                        }

                        12 -> {
                            binding.txtReference.setErrorOnParent(if (valid) null else msg)
                        }

                        13 -> {
                            binding.txtPercent.setErrorOnParent(if (valid) null else msg)
                        }
                    }
                }
            }
        }

        // Loading clears every field error before the result arrives. Success returns the edited
        // beneficiary. Error only re-evaluates the confirm button.
        beneficiaryViewModel.updateState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState2.Loading -> {
                    binding.txtPercent.setErrorOnParent(null)
                    binding.txtName.setErrorOnParent(null)
                    binding.txtLastNameFather.setErrorOnParent(null)
                    binding.txtLastNameMother.setErrorOnParent(null)
                    clearErrors()
                    binding.txtPhone.setErrorOnParent(null)
                    binding.txtCP.setErrorOnParent(null)
                    binding.txtState.setErrorOnParent(null)
                    binding.txtCity.setErrorOnParent(null)
                    binding.txtColony.setErrorOnParent(null)
                    binding.txtStreet.setErrorOnParent(null)
                    binding.txtNumExt.setErrorOnParent(null)
                    binding.txtReference.setErrorOnParent(null)
                }

                is UiState2.Success -> {
                    // The returned beneficiary is rebuilt from the form, not from the Address sent
                    // to saveAddress. birthday comes from the typed date fields, and key is copied
                    // from the original beneficiary.
                    val resultIntent = Intent().apply {
                        putExtra("position", position)
                        // countryCode keeps only digits and '+' from the country field, so "United
                        // Kingdom (+44)" becomes "+44". state is the key at the adapter's selected
                        // index, or empty when stateKeys holds no list. An empty interior number
                        // is sent as null.
                        putExtra(
                            "beneficiary",
                            GetAllBeneficiaryData(
                                name = binding.txtName.normalizeWhitespace(),
                                firstLastName = binding.txtLastNameFather.normalizeWhitespace(),
                                secondLastName = binding.txtLastNameMother.normalizeWhitespace(),
                                birthday = parseBirthDate().formatServer(),
                                countryCode = binding.txtCountry.text.toString()
                                    .filter { it.isDigit() || it == '+' },
                                mobilePhone = binding.txtPhone.trimmedText(),
                                postalCode = binding.txtCP.trimmedText(),
                                state = formViewModel.stateKeys.value?.get(stateAdapter.selectedIndex)
                                    ?: "",
                                city = binding.txtCity.trimmedText(),
                                locality = binding.txtColony.trimmedText(),
                                numExt = binding.txtNumExt.trimmedText(),
                                numInt = binding.txtNumInt.trimmedText().ifEmpty { null },
                                street = binding.txtStreet.trimmedText(),
                                references = binding.txtReference.trimmedText(),
                                percentage = binding.txtPercent.trimmedTextWithoutPercent().toInt(),
                                addressSameAsUser = binding.sameAddressCheck.isSelected,
                                key = beneficiary?.key
                            )
                        )
                        // The action tells this update apart from the delete result, which uses
                        // "EVENT_DELETE" with the same extras.
                        action = "EVENT_UPDATE"
                    }
                    // Unlike deletion, the activity is not finished here. The result waits while
                    // navigation moves on to password confirmation.
                    requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                    // With otherPercent 60 and 30 typed, 10 is passed on as remainingPercent.
                    val remainingPercentage =
                        100 - (otherPercent + binding.txtPercent.trimmedTextWithoutPercent().toInt())
                    val navController = androidx.navigation.fragment.NavHostFragment.findNavController(this)
                    val bundle = Bundle().apply {
                        putInt("remainingPercent", remainingPercentage)
                    }

                    // The bundle carries only remainingPercent, and no navigation options are
                    // given.
                    navController.navigate(
                        R.id.beneficiaryConfirmPasswordFragment,
                        bundle,
                        null
                    )
                }

                is UiState2.Error -> updateConfirmButton()
                else -> {}
            }
        }

        // Start the state list and user address requests. Their results come through the
        // stateNames, stateKeys and userAddress observers.
        formViewModel.loadStates()
        formViewModel.loadUserAddress()
        // Null values are skipped. Each lookup replaces the colony list. With the same-address
        // check selected, state and colony are taken from the user's address and the colony is
        // written into its field. Otherwise only the lookup's state is selected. The state and
        // city fields are then overwritten either way.
        formViewModel.zipCodeInfo.observe(viewLifecycleOwner) { data ->
            if (data == null) return@observe
            colonyAdapter.bindView(binding.txtColony)
            colonyAdapter.setItems(data.colonies)
            if (binding.sameAddressCheck.isSelected) {
                stateAdapter.findAndSelect(selectedAddress?.state ?: "")
                colonyAdapter.findAndSelect(selectedAddress?.colony ?: "")
                binding.txtColony.setText(colonyAdapter.selected)
            } else {
                stateAdapter.findAndSelect(data.state ?: "")
            }
            binding.txtState.setText(stateAdapter.selected)
            binding.txtCity.setText(data.city)
        }
        // Exactly five characters request a lookup. Any other length clears the lookup, the state
        // and colony selections, and the street, numbers and reference. Deleting one digit of a
        // full code therefore wipes those fields.
        binding.txtCP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence?, s: Int, c: Int, a: Int) {}

            override fun onTextChanged(cs: CharSequence?, s: Int, b: Int, c: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (editable?.length == 5) formViewModel.getZipCodeInfo("${editable}") else {
                    formViewModel.clearZipCodeInfo()
                    stateAdapter.clearSelection()
                    colonyAdapter.clearSelection()
                    binding.txtStreet.setText(null)
                    binding.txtNumExt.setText(null)
                    binding.txtNumInt.setText(null)
                    binding.txtReference.setText(null)
                }
            }
        })
        // The state field is disabled only while the state list loads.
        formViewModel.statesState.observe(viewLifecycleOwner) { status ->
            when (status) {
                is UiState2.Loading -> binding.txtState.isEnabled = false
                else -> binding.txtState.isEnabled = true
            }
        }
        // Looks up the beneficiary's state key and shows the name at the same index in stateNames.
        // This relies on both lists sharing one order.
        formViewModel.stateKeys.observe(viewLifecycleOwner) { data ->
            for ((index, value) in data.withIndex()) {
                if (value == beneficiary?.state) {
                    val select = formViewModel.stateNames.value?.get(index) ?: ""
                    binding.txtState.setText(select)
                    // The names came just before the keys: the name is picked in their list too.
                    stateAdapter.findAndSelect(select)
                }
            }
        }
        // The current state text is saved before the adapter is rebound and refilled, then
        // selected again. A state already shown this way survives a new list.
        formViewModel.stateNames.observe(viewLifecycleOwner) { data ->
            if (data == null) return@observe
            val selectedState = binding.txtState.text.toString()
            stateAdapter.bindView(binding.txtState)
            stateAdapter.setItems(data)
            if (selectedState.isNotEmpty()) {
                stateAdapter.findAndSelect(selectedState)
                binding.txtState.setText(stateAdapter.selected)
            }
        }
        // Choosing a state or colony from a dropdown changes text while the field may not have
        // focus, so selection re-checks the button directly.
        stateAdapter.onItemSelected = {
            updateConfirmButton()
        }
        colonyAdapter.onItemSelected = {
            updateConfirmButton()
        }
        // This watcher and the ones below run updateConfirmButton only while their field has
        // focus. Text set from code on unfocused fields (prefill, zip lookup, same-address copy)
        // does not trigger it.
        binding.txtPercent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.txtPercent.isFocused) updateConfirmButton()
            }
        })
        binding.txtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.txtName.isFocused) updateConfirmButton()
            }
        })
        binding.txtLastNameFather.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.txtLastNameFather.isFocused) updateConfirmButton()
            }
        })
        binding.txtLastNameMother.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.txtLastNameMother.isFocused) updateConfirmButton()
            }
        })
        binding.txtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.txtPhone.isFocused) updateConfirmButton()
            }
        })
        // A second watcher on txtCP that only re-checks the button. The zip-code watcher above
        // runs on the same edits.
        binding.txtCP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.txtCP.isFocused) updateConfirmButton()
            }
        })
        binding.txtState.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.txtState.isFocused) updateConfirmButton()
            }
        })
        binding.txtCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.txtCity.isFocused) updateConfirmButton()
            }
        })
        binding.txtColony.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.txtColony.isFocused) updateConfirmButton()
            }
        })
        binding.txtStreet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.txtStreet.isFocused) updateConfirmButton()
            }
        })
        binding.txtNumExt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.txtNumExt.isFocused) updateConfirmButton()
            }
        })
        binding.txtReference.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(c: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.txtReference.isFocused) updateConfirmButton()
            }
        })

        // These focus listeners receive the fragment itself.
        binding.txtPercent.onFocusChangeListener =
            PercentFocusListener(this)
        binding.day.onFocusChangeListener =
            ZeroPadFocusListener(this)
        binding.month.onFocusChangeListener =
            SecondZeroPadFocusListener(this)

        // Every change, focused or not, re-validates the date, so isDateValid follows the fields.
        // Only focused edits re-check the button.
        binding.day.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    validateBirthDate()
                    if (binding.day.isFocused) updateConfirmButton()
                    // The currentFocus check keeps text set from code from moving focus. Two typed
                    // digits move on to the month.
                    if (s.toString().length == 2 && activity?.currentFocus == binding.day) {
                        binding.month.requestFocus()
                    }
                }
            }
        )

        binding.month.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    validateBirthDate()
                    if (binding.month.isFocused) updateConfirmButton()
                    // Same rule as the day field: two typed digits in the month move focus to the
                    // year.
                    if (s.toString().length == 2 && activity?.currentFocus == binding.month) {
                        binding.year.requestFocus()
                    }
                }
            }
        )

        binding.year.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // The year field is last, so it does not move focus anywhere.
                override fun afterTextChanged(s: Editable?) {
                    validateBirthDate()
                    if (binding.year.isFocused) updateConfirmButton()
                }
            }
        )
    }

    /**
     * Leaves isDateValid true only when all three fields are filled, the date falls between the
     * 100-year and 18-year bounds, and the day fits its month. Each call first clears the date
     * error group, so the latest outcome replaces the earlier one.
     */
    private fun validateBirthDate() {
        isDateValid = false
        clearErrors()
        if (TextReads.textLength(binding.year) > 0) {
            // A year divisible by 4 is leap unless it is divisible by 100 and not by 400.
            val year = String.format("%s", binding.year.text).toInt()
            isLeapYear = year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)
        }
        if (TextReads.textLength(binding.day) > 0 &&
            TextReads.textLength(binding.month) > 0 &&
            TextReads.textLength(binding.year) > 0
        ) {
            // Latest birth date allowed: today's day and month, maxYear
            val minBirthday: Date =
                ("${
                    calendar.get(Calendar.DAY_OF_MONTH)
                }" + "-" + "${
                    String.format(
                        "%02d",
                        calendar.get(Calendar.MONTH) + 1
                    )
                }" + "-" + "$maxYear").let { date ->
                    SimpleDateFormat("dd-MM-yyyy", Locale("es", "MX")).parse(date)
                }
            // Earliest birth date allowed: today's day and month, minYear
            val maxBirthday: Date =
                ("${
                    calendar.get(Calendar.DAY_OF_MONTH)
                }" + "-" + "${
                    String.format(
                        "%02d",
                        calendar.get(Calendar.MONTH) + 1
                    )
                }" + "-" + "$minYear").let { date ->
                    SimpleDateFormat("dd-MM-yyyy", Locale("es", "MX")).parse(date)
                }
            // Both bounds share today's day and month. A birthday exactly maxYear years back
            // passes, since the test is strictly greater. One exactly minYear years back fails,
            // since the test is less-or-equal.
            val birthday = parseBirthDate()
            if (birthday > minBirthday || birthday <= maxBirthday) {
                // The too-old message is shown for birthdays at or before the minYear bound. The
                // other message, with its analytics event, is for birthdays after the maxYear
                // bound.
                binding.inputLayoutYear.showEmptyError()
                binding.error.show()
                binding.error.text = if (birthday <= maxBirthday) getString(R.string.birthdate_min) else {
                    analytics.logEvent("error_fecha_nacimiento", null)
                    getString(R.string.insurance_date_max)
                }
            } else {
                // The month-length check only runs when TextReads.textLength gives 2 for both the day and month
                // fields. Otherwise isDateValid stays false.
                if (TextReads.textLength(binding.day) == 2 && TextReads.textLength(binding.month) == 2) {
                    // SimpleDateFormat is lenient by default, so "31-02-…" parses as a day in
                    // March and can pass the range check. This month-length test is what catches
                    // it. Day 29 in month 02 of a non-leap year gives 29 > 28, so the date error
                    // is shown.
                    val day = binding.day.text.toString().toInt()
                    val month = binding.month.text.toString().toInt()
                    // A day or month of 0 is reported as an invalid date.
                    if (day != 0 && month != 0) {
                        val daysInMonth = when (month) {
                            1, 3, 5, 7, 8, 10, 12 -> 31
                            4, 6, 9, 11 -> 30
                            else -> if (isLeapYear) 29 else 28
                        }
                        if (day > daysInMonth) {
                            showDateError(getString(R.string.txt_label_error_invalid_date))
                            return
                        } else isDateValid = true
                    } else {
                        showDateError(getString(R.string.txt_label_error_invalid_date))
                        return
                    }
                }
            }
        }
    }

    /**
     * Joins the three fields as day-month-year and parses them. Parsing throws ParseException when
     * the text does not match, so callers only use it after checking that all three fields are
     * filled. Single-digit parts such as "5-3-…" still parse.
     */
    private fun parseBirthDate(): Date {
        return "${binding.day.text}-${binding.month.text}-${binding.year.text}".let { date ->
            SimpleDateFormat("dd-MM-yyyy", Locale("es", "MX")).parse(date)
        }
    }

    /**
     * Marks all three date inputs at once and puts the message in the shared error text below
     * them.
     */
    private fun showDateError(message: String?) {
        binding.inputLayoutYear.showEmptyError()
        binding.inputLayoutMonth.showEmptyError()
        binding.inputLayoutDay.showEmptyError()
        binding.error.show()
        binding.error.text = message
    }

    /**
     * Clears only the date inputs and the shared error text. Errors on the other fields are left
     * in place.
     */
    private fun clearErrors() {
        binding.inputLayoutYear.clearError()
        binding.inputLayoutMonth.clearError()
        binding.inputLayoutDay.clearError()
        binding.error.hide()
    }

    /**
     * Three stages run in order. An empty percentage leaves the button disabled with no error. A
     * value below 1 shows the minimum error. Then the total with otherPercent must not pass 100.
     * Last, the names, date, phone, zip, state, city, colony, street, exterior number and
     * reference must all be filled. The interior number and the same-address check are not
     * required.
     */
    fun updateConfirmButton() {
        var allValid = false
        with(binding.txtPercent) {
            var percentageValue = 0
            val strValue = this.trimmedTextWithoutPercent()
            if (strValue.isNotEmpty()) {
                percentageValue = strValue.toInt()
                allValid = percentageValue >= 1
                setErrorOnParent(
                    if (percentageValue >= 1) null else context.getString(
                        R.string.validate_min_percentage,
                        "1%"
                    )
                )
            }
        }
        if (allValid) {
            with(binding.txtPercent) {
                allValid = false
                var percentageValue = 0
                val strValue = this.trimmedTextWithoutPercent()
                if (strValue.isNotEmpty()) {
                    percentageValue = strValue.toInt()
                    // With otherPercent 80 and 30 typed, percentAmount is -10, so the limit fails
                    // and the error shows "10%".
                    val percentAmount = 100 - (otherPercent + (percentageValue))
                    val isWithinLimit = percentAmount >= 0
                    allValid = isWithinLimit
                    setErrorOnParent(
                        if (isWithinLimit) null else context.getString(
                            R.string.error_percent_1,
                            "${abs(percentAmount)}%"
                        )
                    )
                }
            }
            allValid = allValid && binding.txtName.normalizeWhitespace().isNotEmpty() &&
                    binding.txtLastNameFather.normalizeWhitespace().isNotEmpty() &&
                    binding.txtLastNameMother.normalizeWhitespace().isNotEmpty() && isDateValid &&
                    binding.txtPhone.trimmedText().isNotEmpty() && binding.txtCP.trimmedText().isNotEmpty() &&
                    binding.txtState.trimmedText().isNotEmpty() && binding.txtCity.trimmedText().isNotEmpty() &&
                    binding.txtColony.trimmedText().isNotEmpty() && binding.txtStreet.trimmedText().isNotEmpty() &&
                    binding.txtNumExt.trimmedText().isNotEmpty() && binding.txtReference.trimmedText().isNotEmpty()
        }
        // Called on every focused keystroke, so the button follows the form live.
        if (allValid) binding.confirm.enableButton() else binding.confirm.disableView(false)
    }

    /**
     * Computes the text that would result from each edit and keeps the edit only when its number
     * lies in range. For maxRange above 1, that range is 1 to maxRange.
     */
    private inner class RangeInputFilter(private val maxRange: Int) : InputFilter {

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            // Returning null keeps the edit and returning "" replaces the inserted text with
            // nothing. Deletions insert nothing, so they always go through, even when the
            // remainder is out of range or empty. Insertions that are out of range or not numeric
            // are dropped, so a leading 0 typed into an empty day or month is refused.
            try {
                // The typed text takes the place of the replaced range before checking it
                val input = ("" + dest.subSequence(0, dstart) + source.subSequence(start, end) + dest.subSequence(dend, dest.length)).toInt()

                // Accept the change only while the number stays inside the range
                if (!(if (maxRange > 1) {
                        1 > input || input > maxRange
                    } else {
                        maxRange > input || input > 1
                    })
                ) {
                    return null
                }
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }
            return ""
        }
    }

    /**
     * The inflated menu holds the action_menu item that starts deletion.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_toolbar_close_2, menu)
    }

    /**
     * action_menu asks for confirmation in a dialog that cannot be dismissed by cancelling.
     * Accepting returns the original beneficiary with EVENT_DELETE and its position, then finishes
     * the activity. When beneficiary is null, accepting does nothing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_menu -> {

                val title = getString(R.string.delete_beneficiary)
                // The name parts go straight into the message, each separated by a space.
                val message =
                    "¿Deseas eliminar a ${beneficiary?.name} ${beneficiary?.firstLastName} ${beneficiary?.secondLastName} de tus beneficiarios?"

                showNonCancelableDialog(
                    context = this,
                    title = title,
                    message = message,
                    alertType = SimpleAlertDialog.AlertType2.WITHOUT_ICON,
                    listener = {
                        beneficiary?.let { data ->
                            val resultIntent = Intent().apply {
                                putExtra("position", position)
                                putExtra("beneficiary", data)
                                action = "EVENT_DELETE"
                            }
                            requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                            requireActivity().finish()
                        }
                    }
                )
                // Returns true so the item counts as handled while the dialog waits for the
                // answer.
                true
            }

            android.R.id.home -> {
                // Handle the Up button (back button) click here
                requireActivity().onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
