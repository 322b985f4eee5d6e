/*
 * Collects a beneficiary's name, two last names, phone with country and birth date, and passes
 * them to BeneficiaryInfoGeneralViewModel before moving to the address step. setupViews wires the
 * screen: range filters on the date fields, observers on the view model's country list, per-field
 * errors and validation state, and text watchers that rerun validateBirthDate and
 * updateConfirmButton on each edit. validateBirthDate writes the dateValid flag that
 * updateConfirmButton reads, so the watchers call them in that order. The confirm button sends the
 * normalized fields to viewModel.validate. When validationState reaches Empty, the fragment
 * navigates with the same fields, both navigation arguments, the selected country's lada and the
 * server-formatted birth date.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.nav.args.ActionBeneficiaryInfoGeneralToBeneficiaryAddress
import app.nav.args.BeneficiaryInfoGeneralFragmentArgs
import app.nav.args.FirstFieldZeroPadListener
import app.nav.args.SecondFieldZeroPadListener
import app.presentation.account.BeneficiaryInfoGeneralViewModel
import app.ui.binding.FormBindingBase
import adapters2.SearchableDropdown

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.DateUtils2
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.ViewExtensions

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Fragment to get beneficiary info
 */
class BeneficiaryInfoGeneralFragment : BaseFragment<FormBindingBase>(R.layout.form_beneficiary) {

    /** View Model **/
    internal val viewModel: BeneficiaryInfoGeneralViewModel by viewModel()

    /** Navigation Arguments **/
    private val navArgs: BeneficiaryInfoGeneralFragmentArgs by navArgs()

    /**
     * Read once from the percent navigation argument on first use and passed unchanged as the
     * second argument of the address-step action.
     */
    private val argumentId: Int by lazy {
        navArgs.percent
    }

    /**
     * Read once from the remainingPercent navigation argument and passed unchanged as the seventh
     * argument of the address-step action.
     */
    private val argumentCode: Int by lazy {
        navArgs.remainingPercent
    }

    /**
     * Only validateBirthDate sets this to true, after the date passes both the age range check and
     * the days-in-month check. Every call first resets it, and updateConfirmButton requires it
     * before enabling confirm.
     */
    private var dateValid: Boolean = false
    /**
     * Recomputed only when the year field has text, so with an empty year it keeps its last value.
     * validateBirthDate reads it only once all three fields are filled.
     */
    private var leapYear: Boolean = false

    // Accepts only numbers between 1 and maxValue
    private inner class NumericRangeFilter(private val maxValue: Int) : InputFilter {
        /**
         * The candidate value is the existing text with the new input in place of the replaced
         * range. For example, dest
         * "1" plus source "5" gives 15, which the day field (1..31) keeps, while "4" plus "5"
         * gives 45, which is dropped.
         */
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {

            // An empty or non-numeric candidate ends in the catch below and is rejected the same
            // way as an out-of-range value.
            return try {

                // Splices the proposed edit into the current text: the part before dstart, the
                // inserted characters, then the part after dend. Deleting the last digit gives an
                // empty string, so toInt throws; the empty replacement returned from the catch
                // still lets the deletion stand.
                val input = "${dest.subSequence(0, dstart)}${source.subSequence(start, end)}${dest.subSequence(dend, dest.length)}".toInt()

                // With maxValue above 1 the accepted range is 1..maxValue. For maxValue of 1 or
                // less the else branch uses maxValue..1 instead.
                val inRange = if (maxValue > 1) {
                    input in 1..maxValue
                } else {
                    input in maxValue..1
                }

                // Returning null keeps the edit as typed. Returning an empty string replaces the
                // inserted characters with nothing, which drops the keystroke.
                if (inRange) {
                    null
                } else {
                    ""
                }
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
                ""
            }
        }
    }

    // Calendar
    private val calendar = Calendar.getInstance()

    // Age Restriction
    private val minYear = calendar[Calendar.YEAR] - 100
    /**
     * Both bounds come from the calendar captured when the fragment is created. With current year
     * Y, maxYear is Y-18 and minYear is Y-100. validateBirthDate pairs each with today's day and
     * month to bound the birth date.
     */
    private val maxYear = calendar[Calendar.YEAR] - 18

    /**
     * Joins the fields as day-month-year and parses them with a default, lenient SimpleDateFormat,
     * so an impossible day rolls forward instead of failing: 31-04 becomes the first of May. Empty
     * or non-numeric fields make parse throw ParseException. Validation, the confirm click and
     * navigation all call it.
     */
    @SuppressLint("SimpleDateFormat")
    internal fun parseBirthDate(): Date {
        binding.run {
            return SimpleDateFormat(
                "dd-MM-yyyy",
                Locale("es", "MX")
            ).parse("${day.text}-${month.text}-${year.text}")
        }
    }

    /**
     * Re-derives dateValid from scratch on every date edit and shows at most one date error.
     * Nothing is checked until all three fields hold text.
     */
    private fun validateBirthDate() {

        // Reset Flags
        dateValid = false

        // Reset errors
        clearDateErrors()

        binding.run {

            // Gregorian leap rule: a year divisible by 4 is leap unless it is divisible by 100 and
            // not by 400.
            if (year.length() > 0) leapYear =
                year.text.toString().toInt().let { it % 4 == 0 && (it % 100 != 0 || it % 400 == 0) }

            if (day.length() > 0 && month.length() > 0 && year.length() > 0) {
                // Get the maximum and minimum date
                val maxDateString =
                    "${calendar[Calendar.DAY_OF_MONTH]}-${String.format("%02d",calendar[Calendar.MONTH]+1,)}-$maxYear"
                // Today's day and month in maxYear is the latest birth date allowed. dd parses an
                // unpadded day such as 5 without trouble.
                val maxDate: Date =
                    SimpleDateFormat("dd-MM-yyyy", Locale("es","MX")).parse(maxDateString)

                val minDateString =
                    "${calendar[Calendar.DAY_OF_MONTH]}-${String.format("%02d",calendar[Calendar.MONTH]+1,)}-$minYear"
                val minDate: Date =
                    SimpleDateFormat("dd-MM-yyyy", Locale("es","MX")).parse(minDateString)

                // Get the selected date
                val selectedDate =
                    parseBirthDate()

                // The range check runs on the leniently parsed date, so 31-04 is compared as the
                // first of May and passes here; the days-in-month check below catches it. A partly
                // typed year such as 19 parses as year 19, falls on or before minDate and shows
                // the age-limit message until the year is complete.
                if (selectedDate > maxDate || selectedDate <= minDate) {
                    // The range error flags only the year layout, unlike showDateError, which
                    // flags all three.
                    ViewExtensions.showEmptyError(inputLayoutYear)
                    ViewExtensions.show(error)

                    val errorMessage = when {
                        selectedDate <= minDate -> {
                            getString(R.string.error_beneficiary_age_limit)
                        }
                        else -> {
                            // Analytics logs only the case after maxDate, the too-young branch.
                            analytics.logEvent("error_fecha_nacimiento", null)
                            getString(R.string.error_beneficiary_age_date)
                        }
                    }

                    error.setText(errorMessage)

                } else {
                    // dateValid stays false while day or month has a single digit, so a day of 5
                    // is not accepted until it reads 05.
                    if (day.length() == 2 && month.length() == 2) {
                        if (day.text.toString().toInt() != 0 &&
                            month.text.toString().toInt() != 0) {

                            // These locals shadow the month and day views for the rest of the
                            // block.
                            val month = month.text.toString().toInt()
                            val day = day.text.toString().toInt()
                            // February falls to the else branch, because the month filter lets
                            // only 1..12 through. For example, 29-02 in a non-leap year gives
                            // maxDay 28, so the invalid-date error is shown.
                            val maxDay = when (month) {
                                1, 3, 5, 7, 8, 10, 12 -> {
                                    31
                                }
                                4, 6, 9, 11 -> {
                                    30
                                }
                                else -> {
                                    if (leapYear) 29 else 28
                                }
                            }

                            if (day <= maxDay) {
                                dateValid = true
                            } else {
                                showDateError(getString(R.string.txt_label_error_invalid_date))
                            }
                        }
                        else{
                            showDateError(getString(R.string.txt_label_error_invalid_date))
                        }
                    }
                }
            }
        }
    }

    // Input error handling

    private fun clearDateErrors() {
        // Undoes both showDateError and the year-only range error: clears all three layouts and
        // hides the shared error text.
        binding.run {
            ViewExtensions.clearError(inputLayoutYear)
            ViewExtensions.clearError(inputLayoutMonth)
            ViewExtensions.clearError(inputLayoutDay)
            ViewExtensions.hide(error)
        }
    }

    /**
     * Flags the day, month and year layouts together and puts the message in the shared error
     * view. It is used for impossible dates and for the view model's date error (key 3).
     */
    private fun showDateError(message: String) {
        binding.run {
            ViewExtensions.showEmptyError(inputLayoutYear)
            ViewExtensions.showEmptyError(inputLayoutMonth)
            ViewExtensions.showEmptyError(inputLayoutDay)
            ViewExtensions.show(error)
            error.setText(message)
        }
    }

    /**
     * The dropdown selects this as its initial item once countries arrive, and its lada is sent to
     * the address step.
     */
    var selectedCountry: PhoneCountry = PhoneCountry(
        id = 141,
        name = "México",
        code = "MX",
        flag = "\uD83C\uDDF2\uD83C\uDDFD",
        regex = "^\\+52\\d{10}\$",
        lada = "+52",
        minDigits = 10,
        maxDigits = 10
    )

    /** Country Adapter **/
    private val countryAdapter: SearchableDropdown<PhoneCountry> by lazy {
        // Created on the first countries emission, since requireContext needs the fragment to be
        // attached. The selection handler holds a reference to this fragment.
        SearchableDropdown(requireContext(), PhoneCountryIdComparator).apply {
            onValueChanged = PhoneCountrySelectedHandler(this@BeneficiaryInfoGeneralFragment)
        }
    }

    /**
     * SetupViews | BeneficiaryInfoGeneralFragment
     */
    override fun setupViews() {

        // Enable top menu
        setHasOptionsMenu(true)

        // Set title to action bar
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            title = getString(R.string.beneficiary_info_general_title)
        }

        // Set input filters
        binding.day.filters = arrayOf<InputFilter>(
            NumericRangeFilter(31),
            InputFilter.LengthFilter(2)
        )
        binding.month.filters = arrayOf<InputFilter>(
            NumericRangeFilter(12),
            InputFilter.LengthFilter(2)
        )
        // On each field the range filter runs before the length filter. The year's upper bound is
        // the current year, so a digit that pushes the value past it is dropped; the age bounds
        // are left to validateBirthDate.
        binding.year.filters = arrayOf<InputFilter>(
            NumericRangeFilter(calendar[Calendar.YEAR]),
            InputFilter.LengthFilter(4)
        )

        // Starts the load that feeds the countriesState and countries observers below.
        viewModel.loadCountryCodes()

        // Keeps the country field disabled while the list loads and enables it for every other
        // state, errors included.
        viewModel.countriesState.observe(viewLifecycleOwner) {
            if (it is UiState2.Loading) {
                binding.txtCountry.isEnabled = false
            } else {
                binding.txtCountry.isEnabled = true
            }
        }

        // Runs on every emission: it registers the field again, replaces the data and reselects
        // selectedCountry, so a reload shows the current choice again.
        viewModel.countries.observe(viewLifecycleOwner) {

            countryAdapter.apply {

                register(binding.txtCountry)
                setData(it)
                setItem(this@BeneficiaryInfoGeneralFragment.selectedCountry)
            }
        }

        // Sets the button state before any watcher has fired.
        updateConfirmButton()
        // Only hands the values to the view model; the outcome comes back through fieldErrors and
        // validationState.
        binding.confirm.setOnClickListener {
            viewModel.validate(
                name = ViewExtensions.normalizeWhitespace(binding.txtName),
                lastNameFather = ViewExtensions.normalizeWhitespace(binding.txtLastNameFather),
                lastNameMother = ViewExtensions.normalizeWhitespace(binding.txtLastNameMother),
                phone = ViewExtensions.trimmedText(binding.txtPhone),
                birthday = parseBirthDate()
            )
        }

        // Each triple holds a field key, a valid flag and a message. The message is cast to String
        // only for invalid entries, and keys outside 0..4 are ignored. Key 3 is the birth date,
        // which uses the three-field date error instead of a single parent error.
        viewModel.fieldErrors.observe(viewLifecycleOwner) {
            it?.let { entries ->
                for (triple in entries) {
                    val key = triple.first.toInt()
                    val isValid = triple.second as Boolean
                    val errorMessage = triple.third
                    when (key) {
                        0 -> ViewExtensions.setErrorOnParent(
                            binding.txtName,
                            if (isValid) null else errorMessage as String
                        )
                        1 -> ViewExtensions.setErrorOnParent(
                            binding.txtLastNameFather,
                            if (isValid) null else errorMessage as String
                        )
                        2 -> ViewExtensions.setErrorOnParent(
                            binding.txtLastNameMother,
                            if (isValid) null else errorMessage as String
                        )
                        3 -> {
                            when {
                                !isValid -> showDateError(errorMessage as String)
                                else -> clearDateErrors()
                            }
                        }
                        4 -> ViewExtensions.setErrorOnParent(
                            binding.txtPhone,
                            if (isValid) null else errorMessage as String
                        )
                    }
                }
            }
        }

        // Loading clears every field error before a new result arrives. Empty means validation
        // passed, so the fragment navigates, re-parsing the date for the server format. Other
        // states are ignored.
        viewModel.validationState.observe(viewLifecycleOwner) {
            when (it) {
                is UiState2.Loading -> {

                    // Hide all errors
                    ViewExtensions.setErrorOnParent(binding.txtName, null)
                    ViewExtensions.setErrorOnParent(binding.txtLastNameFather, null)
                    ViewExtensions.setErrorOnParent(binding.txtLastNameMother, null)
                    clearDateErrors()
                    ViewExtensions.setErrorOnParent(binding.txtPhone, null)

                }
                is UiState2.Empty -> {

                    // Go to next page
                    findNavController().navigate(
                        ActionBeneficiaryInfoGeneralToBeneficiaryAddress(
                            ViewExtensions.normalizeWhitespace(binding.txtName),
                            argumentId,
                            ViewExtensions.normalizeWhitespace(binding.txtLastNameFather),
                            ViewExtensions.normalizeWhitespace(binding.txtLastNameMother),
                            ViewExtensions.trimmedText(binding.txtPhone),
                            selectedCountry.lada,
                            argumentCode,
                            DateUtils2.formatServer(parseBirthDate())
                        )
                    )
                }
                else -> {

                }
            }
        }

        // Each text-field watcher below only re-evaluates the confirm button; the date watchers
        // also revalidate the date.
        binding.run {

            txtName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    updateConfirmButton()
                }
            })

            txtLastNameFather.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    updateConfirmButton()
                }
            })
            txtLastNameMother.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    updateConfirmButton()
                }
            })

            txtPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    updateConfirmButton()
                }
            })

            day.onFocusChangeListener =
                FirstFieldZeroPadListener(this@BeneficiaryInfoGeneralFragment)
            month.onFocusChangeListener =
                SecondFieldZeroPadListener(this@BeneficiaryInfoGeneralFragment)

            day.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                    val length = s.toString().length
                    val activity = activity

                    // Moves to the month only while the day field itself is focused, so text
                    // changes made while another field has focus do not move focus. activity is
                    // null-checked because the fragment may be detached.
                    if (length == 2 && activity?.currentFocus == day) {
                        month.requestFocus()
                    }

                    // validateBirthDate must run first, because updateConfirmButton reads the
                    // dateValid flag it sets.
                    validateBirthDate()
                    updateConfirmButton()
                }
            })
            month.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                    val length = s.toString().length
                    val activity = activity

                    // Same auto-advance as the day field, from month to year.
                    if (length == 2 && activity?.currentFocus == month) {
                        year.requestFocus()
                    }

                    validateBirthDate()
                    updateConfirmButton()
                }
            })

            year.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The year field has no auto-advance. It only revalidates, in the same order
                    // as day and month.
                    validateBirthDate()
                    updateConfirmButton()
                }
            })
        }
    }

    // Input validation handling
    private fun updateConfirmButton() {
        binding.run {

            val name = ViewExtensions.normalizeWhitespace(txtName)
            val lastNameFather = ViewExtensions.normalizeWhitespace(txtLastNameFather)
            val lastNameMother = ViewExtensions.normalizeWhitespace(txtLastNameMother)
            val phone = ViewExtensions.trimmedText(txtPhone)

            confirm.run {
                // The date fields are not read here; dateValid carries their result, so a date
                // edit must go through validateBirthDate before this runs.
                if (name.isNotEmpty() && lastNameFather.isNotEmpty() && lastNameMother.isNotEmpty() && dateValid && phone.isNotEmpty()) {
                    ViewExtensions.enableView(this)
                } else {
                    ViewExtensions.disableView(this, false)
                }
            }
        }
    }
}
