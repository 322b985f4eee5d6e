/*
 * Collects a registrant's first, middle and last name, birth date, email and, optionally, a
 * nine-character SSN, and enables the next button only once every local and view-model check
 * passes. setupViews installs input filters and then wires text watchers, LiveData observers and
 * click listeners. Every watcher ends in validateDate and/or updateNextButton, which read the
 * fragment flags isDateValid and isAmericanResident together with the view model's isBirthdayValid
 * and isSubmitEnabled values. Email checks run as coroutines in the view model's scope and report
 * back through uiState and isBirthdayValid. When registerState turns Empty, the fragment pushes
 * the email to CleverTap and navigates on.
 */
package com.zennetra.android_app.presentation.ui.registry

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.registry.handlers.RegistryNameSecondFieldFocusListener
import app.registry.handlers.RegistryNameZeroPrefixFocusListener
import app.ui.binding.RegisterFormBinding
import com.clevertap.android.sdk.CleverTapAPI
import com.telrofen.welcome_sdk.ui.aes.UploadStepClickActions
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.base.getDisplayMetrics
import com.zennetra.android_app.presentation.ui.base.getWindowMetrics
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.clearError
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.enableButton
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.isNotEmptyText
import com.zennetra.android_app.utils.setErrorOnParent
import com.zennetra.android_app.utils.setTextWithLinks
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.showEmptyError
import com.zennetra.android_app.utils.showErrorWithIcon
import com.zennetra.android_app.utils.trimmedText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import registry.RegistrationViewModel

class RegistryNameFragment : BaseFragment<RegisterFormBinding>(R.layout.fragment_registry_name) {
    val viewModel: RegistrationViewModel by viewModel()
    /**
     * Captured once when the fragment is created, so the age limits below are fixed to that
     * moment's date rather than recomputed on each check.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Oldest accepted birth year, e.g. 1925 when the current year is 2025; validateDate pairs it
     * with today's day and month.
     */
    val minYear = calendar.get(Calendar.YEAR) - 100
    /**
     * Youngest accepted birth year (18 years back); a birth date later than today's day and month
     * in this year is rejected as under age.
     */
    val maxYear = calendar.get(Calendar.YEAR) - 18
    /**
     * Set only at the end of validateDate when every date check passes, and reset to false at its
     * start; updateNextButton reads it.
     */
    var isDateValid: Boolean = false
    /**
     * Updated whenever the year field is non-empty, and used by validateDate to cap February at 29
     * or 28 days.
     */
    var isLeapYear: Boolean = false
    /**
     * Mirrors the resident switch; when true, updateNextButton also requires the SSN field to hold
     * exactly 9 characters.
     */
    var isAmericanResident = false

    override fun setupViews() {
        // The same event name is logged through both getDisplayMetrics() and getWindowMetrics();
        // later events in this fragment follow that pattern, except the min-age error, which uses
        // only the first.
        getDisplayMetrics().logEvent("pantalla_datos_personales", null)
        getWindowMetrics().logEvent("pantalla_datos_personales", null)
        binding.notice.setTextWithLinks(R.string.registry_tv_terms)
        // CapitalizeFilter runs before LengthFilter, so the 40-character cap applies to the
        // already capitalized text.
        binding.firstName.filters = arrayOf(CapitalizeFilter(), InputFilter.LengthFilter(40))
        binding.middleName.filters = arrayOf(CapitalizeFilter(), InputFilter.LengthFilter(40))
        binding.lastName.filters = arrayOf(CapitalizeFilter(), InputFilter.LengthFilter(40))
        // RangeFilter rejects any edit that would make the field's whole number fall outside
        // 1..31; the length filter then keeps it to two digits.
        binding.day.filters = arrayOf(RangeFilter(31), InputFilter.LengthFilter(2))
        binding.month.filters = arrayOf(RangeFilter(12), InputFilter.LengthFilter(2))
        // The year range runs from 1 up to the current year, so partial values such as 1 or 19
        // pass while the user is still typing.
        binding.year.filters = arrayOf(RangeFilter(calendar.get(Calendar.YEAR)), InputFilter.LengthFilter(4))
        binding.email.filters = arrayOf(LowerCaseFilter(), InputFilter.LengthFilter(40))
        // Starts disabled; only updateNextButton enables it later, once the watchers and observers
        // below report valid input.
        binding.next.disableButton()
        setupTextWatchers()
        setupObservers()
        setupListeners()
    }


    private fun setupTextWatchers() {
        binding.firstName.doAfterTextChanged { updateNextButton() }
        binding.middleName.doAfterTextChanged { updateNextButton() }
        binding.lastName.doAfterTextChanged { updateNextButton() }
        binding.day.onFocusChangeListener = RegistryNameZeroPrefixFocusListener(this)
        binding.month.onFocusChangeListener = RegistryNameSecondFieldFocusListener(this)
        binding.day.apply {
            doAfterTextChanged {
                // Moves on to the month only while the day field itself has focus, so text set
                // while focus is elsewhere does not pull focus away.
                if (it.toString().length == 2 && activity?.currentFocus == binding.day)
                    binding.month.requestFocus()
                // Validation runs after the focus change on every edit, so the error label and
                // button always reflect the current text.
                validateDate()
                updateNextButton()
            }
        }
        binding.month.apply {
            doAfterTextChanged {
                if (it.toString().length == 2 && activity?.currentFocus == binding.month)
                    binding.year.requestFocus()
                validateDate()
                updateNextButton()
            }
        }
        binding.year.apply {
            doAfterTextChanged {
                validateDate()
                updateNextButton()
            }
        }
        binding.email.doAfterTextChanged { editable ->
            // Cancela la validación anterior del correo antes de lanzar una nueva
            val model = viewModel
            // The previous job is cancelled before a new one is launched for the current text, and
            // the new job replaces it in emailJob, so quick typing leaves at most one check
            // active.
            model.emailJob?.cancel(null)
            model.emailJob = model.viewModelScope.launch { model.validateEmail(editable) }
        }

    }

    private fun setupObservers() {
        // Each result is read as (field index, passed, message): index 0, 1 and 2 map to first,
        // middle and last name, other indexes are ignored, and a passing result clears that
        // field's error.
        viewModel.validationResults.observe(viewLifecycleOwner) { results ->
            for (result in results) {
                when (result.first) {
                    0 -> binding.firstName.setErrorOnParent(if (!result.second) result.third else null)
                    1 -> binding.middleName.setErrorOnParent(if (!result.second) result.third else null)
                    2 -> binding.lastName.setErrorOnParent(if (!result.second) result.third else null)
                }
            }
        }
        // Re-evaluates the button first, since isBirthdayValid is one of its conditions; a false
        // value puts the invalid-email message on the email layout, while any other value logs the
        // trimmed email and clears that error.
        viewModel.isBirthdayValid.observe(viewLifecycleOwner) {
            updateNextButton()
            if (it == false)
                binding.inputLayoutEmail.showErrorWithIcon(getString(R.string.txt_label_error_invalid_email))
            else {
                val params = HashMap<String, Any>()
                params["mail"] = binding.email.trimmedText()
                getDisplayMetrics().logEvent("ingresa_correo", params)
                getWindowMetrics().logEvent("ingresa_correo", params)
                binding.inputLayoutEmail.clearError()
            }
        }
        viewModel.registerState.observe(viewLifecycleOwner) {
            when (it) {
                is UiState2.Loading -> {
                    // Name errors are cleared as soon as registration starts loading, so messages
                    // from an earlier attempt do not stay shown.
                    binding.firstName.setErrorOnParent(null)
                    binding.middleName.setErrorOnParent(null)
                    binding.lastName.setErrorOnParent(null)
                }

                is UiState2.Empty -> {
                    // The CleverTap profile push is wrapped so that any exception is only printed
                    // and the navigation below still runs.
                    try{
                        val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(requireContext(), null)
                        val profileUpdate = HashMap<String, String>()
                        profileUpdate["Email"] =  binding.email.trimmedText()
                        clevertapDefaultInstance?.pushProfile(profileUpdate as Map<String, Any>)
                        clevertapDefaultInstance?.pushEvent("Email")
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                    // Navigation happens once per Empty state; the CleverTap calls are skipped if
                    // no default instance is returned, because of the safe calls.
                    findNavController().navigate(R.id.action_registry_name_to_registry_ccardav, null, null)
                }

                else -> {}
            }
        }
        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                is UiState2.Loading -> {
                    // The button stays disabled while the email check is loading; Empty and Error
                    // both recompute it through updateNextButton.
                    binding.pbEmail.show()
                    binding.next.disableButton()
                }

                is UiState2.Empty -> {
                    binding.pbEmail.hide()
                    binding.inputLayoutEmail.clearError()
                    updateNextButton()
                }

                is UiState2.Error -> {
                    binding.pbEmail.hide()
                    // An error containing this chat-help text is not shown on the email field,
                    // though the spinner is still hidden and the button recomputed.
                    if (!it.message.contains("Escríbenos al chat para poder ayudarte"))
                        binding.inputLayoutEmail.showErrorWithIcon(it.message)
                    updateNextButton()
                }

                else -> {}
            }
        }
    }

    fun validateDate() {
        // All flags and error views are reset first, so every return path below leaves only the
        // error it found, and isDateValid stays false unless the final day check succeeds.
        isDateValid = false
        binding.inputLayoutYear.clearError()
        binding.inputLayoutMonth.clearError()
        binding.inputLayoutDay.clearError()
        binding.error.hide()

        if (binding.year.text.toString().length > 0) {
            val year = binding.year.text.toString().toInt()
            // Determina si es un año bisiesto
            isLeapYear = (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0))
        }

        // The range check needs all three fields non-empty; before that the method only clears
        // errors and may update isLeapYear.
        if (binding.day.text.toString().length > 0 && binding.month.text.toString().length > 0 && binding.year.text.toString().length > 0) {
            // Limits are today's day and month in maxYear and minYear, e.g. on 15-06-2025 the
            // limits are 15-06-2007 and 15-06-1925.
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val month = String.format("%02d", calendar.get(Calendar.MONTH) + 1)
            val maxDate = "$day-$month-${maxYear}"
            val format = SimpleDateFormat("dd-MM-yyyy", Locale("es", "MX"))
            val maximum = format.parse(maxDate)

            val minDate = "$day-$month-${minYear}"
            val minimum = format.parse(minDate)

            val date = getBirthDate()

            // With those limits, a birth date of 15-06-2007 is accepted (not after the maximum),
            // 16-06-2007 gets the min-age message, and 15-06-1925 gets the too-old message.
            if (date > maximum || date <= minimum) {
                binding.inputLayoutYear.showEmptyError()
                binding.error.show()
                val error = if (date <= minimum) getString(R.string.txt_label_error_date_too_old)
                else {
                    getDisplayMetrics().logEvent("error_fecha_nacimiento", null)
                    getString(R.string.txt_label_error_min_age)
                }
                binding.error.text = error
                return
            }
            // Day and month contents are checked only when both have two digits, because a
            // one-digit value may still be mid-entry.
            if (binding.day.text.toString().length == 2 && binding.month.text.toString().length == 2) {
                if (binding.day.text.toString().toInt() == 0 || binding.month.text.toString().toInt() == 0)
                    return showError(getString(R.string.txt_label_error_invalid_date))

                val birthMonth = binding.month.text.toString().toInt()
                val birthDay = binding.day.text.toString().toInt()
                // Example: month 02 in year 2023 gives 28 days, so day 29 fails; in 2024 it gives
                // 29 and day 29 passes.
                val maxDays = when (birthMonth) {
                    1, 3, 5, 7, 8, 10, 12 -> 31
                    4, 6, 9, 11 -> 30
                    else -> if (isLeapYear) 29 else 28
                }

                if (birthDay <= maxDays)
                    isDateValid = true
                else
                    showError(getString(R.string.txt_label_error_invalid_date))
            }
        }
    }

    fun getBirthDate(): Date {
        // Builds a dd-MM-yyyy string from the three fields as typed, e.g. 05, 03 and 1990 become
        // 05-03-1990.
        val day = binding.day.text
        val month = binding.month.text
        val year = binding.year.text
        val dateString = "$day-$month-$year"
        val format = SimpleDateFormat("dd-MM-yyyy", Locale("es", "MX"))
        // SimpleDateFormat.parse throws ParseException on text it cannot read; validateDate calls
        // this only after all three fields are non-empty and the filters have limited them to
        // digits.
        val date = format.parse(dateString)
        return date
    }

    fun showError(error: String) {
        // Marks all three date layouts and shows the shared error label, unlike the range failure
        // in validateDate, which marks only the year.
        binding.inputLayoutYear.showEmptyError()
        binding.inputLayoutMonth.showEmptyError()
        binding.inputLayoutDay.showEmptyError()
        binding.error.show()
        binding.error.text = error
    }

    fun updateNextButton() {
        val lastNameLength = binding.lastName.text.toString().length
        // First and middle name are required with at least two characters and real content; last
        // name may be empty, but if filled it needs at least two characters and must pass hasText,
        // e.g. "" passes, "A" and ".." do not.
        val canContinue = binding.firstName.isNotEmptyText() &&
            binding.firstName.text.toString().length > 1 &&
            binding.middleName.isNotEmptyText() &&
            binding.middleName.text.toString().length > 1 &&
            !(lastNameLength > 0 && (lastNameLength <= 1 || !hasText(binding.lastName.text.toString()))) &&
            isDateValid &&
            viewModel.isBirthdayValid.value == true &&
            hasText(binding.firstName.text.toString()) &&
            hasText(binding.middleName.text.toString()) &&
            viewModel.isSubmitEnabled.value == true &&
            !(isAmericanResident && binding.etAmerican.length() != 9)

        if (canContinue)
            binding.next.enableButton()
        else
            binding.next.disableButton()
    }

    inner class CapitalizeFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // An empty source is a deletion; returning null keeps it unchanged.
            if (source?.length == 0) return null // Filtrar las entradas vacías (ignorar la eliminación de texto)

            if (source != null && source.length == 1) {
                val input = source[0]

                // Si se escribe al inicio del texto
                return if (dstart == 0) {
                    // Si se ingresa un espacio en blanco, no haga nada
                    if (Character.isSpaceChar(input)) {
                        ""
                    } else {
                        // Convertir el primer carácter a mayúscula
                        input.uppercaseChar().toString()
                    }
                } else {
                    // Construir el texto resultante con el carácter ingresado en la posición dstart
                    val destString = dest?.toString() ?: return null
                    // Rebuilds the text with the new character inserted at dstart; since dstart is
                    // above 0, capitalize() only looks at the existing first character.
                    val result = destString.substring(0, dstart) + input + destString.substring(dstart)

                    // Si el texto ya está en el formato esperado, no cambiar nada
                    if (result == result.capitalize()) {
                        // Example: dest "Ana" plus "b" at 3 gives "Anab", which is already
                        // capitalized, so the "b" stays lowercase as typed.
                        null // No hay cambio necesario
                    } else {
                        // Reemplazar el carácter por su mayúscula
                        input.uppercaseChar().toString()
                    }
                }
            }

            // Texto de varios caracteres: mayúscula inicial al comienzo o tras un espacio, minúsculas en otro caso
            return source?.toString()?.trim()?.let {
                // Pasted or multi-character input is trimmed; e.g. " maria" pasted after "Ana "
                // becomes "Maria", while pasted after "An" it becomes "maria".
                if (dstart == 0) it.capitalize()
                else {
                    val destString = dest?.toString() ?: return null
                    if (Character.isSpaceChar(destString[dstart - 1])) it.capitalize()
                    else it.lowercase(Locale.getDefault())
                }
            }
        }
    }

    inner class RangeFilter(private val limit: Int) : InputFilter {

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            try {
                // Construir el texto resultante con la entrada en su posición real
                val text = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend)
                // A deletion that empties the field is allowed by returning null.
                if (text.isEmpty()) return null
                val input = text.toInt()

                // Validar el rango del número
                if (if (limit > 1) input in 1..limit else input in limit..1) {
                    // Si el rango es válido, permitir el cambio
                    return null
                }
            } catch (e: NumberFormatException) {
                // Si no es un número válido, no permitir el cambio
                e.printStackTrace()
            }

            // Si no es válido, devolver una cadena vacía para evitar el cambio
            return ""
        }
    }

    inner class LowerCaseFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            val sub: CharSequence = source?.subSequence(start, end) ?: ""
            val lower = sub.toString().lowercase()
            // Returns the source slice unchanged when it is already lowercase.
            if (lower == sub.toString()) return sub
            // Spans are copied only when lowercasing kept the length, since span offsets would not
            // line up otherwise; in that other case a plain lowercase string is returned.
            if (sub is Spanned && lower.length == sub.length) {
                val spannable = SpannableString(lower)
                TextUtils.copySpansFrom(sub, 0, sub.length, Any::class.java, spannable, 0)
                return spannable
            }
            return lower
        }
    }

    private fun setupListeners() {

        // The next button's click handling is delegated to UploadStepClickActions, built with 7
        // and this fragment.
        binding.next.setOnClickListener(UploadStepClickActions(7, this))
        binding.swAmResident.setOnCheckedChangeListener { _, isChecked ->
            isAmericanResident = isChecked
            updateNextButton()
            if (isChecked) {
                binding.tilSSN.show()
                binding.tilSSN.setOnClickListener { binding.etAmerican.requestFocus() }
                binding.etAmerican.filters = arrayOf(InputFilter.LengthFilter(9))
            } else {
                binding.tilSSN.hide()
                // Clearing the text fires the SSN watcher, which sets the invalid-SSN error
                // because the length is 0; the next line removes that error again.
                binding.etAmerican.setText("")
                binding.etAmerican.setErrorOnParent(null)
            }
        }
        binding.etAmerican.doAfterTextChanged {
            // El SSN debe tener 9 caracteres
            if (binding.etAmerican.length() != 9) {
                binding.etAmerican.setErrorOnParent(getString(R.string.txt_label_error_invalid_ssn))
            } else {
                binding.etAmerican.setErrorOnParent(null)
            }
            updateNextButton()
        }
    }

    companion object {
        // Indica si el texto contiene algo más que puntos y espacios
        @JvmStatic
        fun hasText(text: String): Boolean {
            // Drops every dot and then trims whitespace, e.g. ". ." becomes empty and returns
            // false, while "A." keeps "A" and returns true.
            val builder = StringBuilder()
            for (i in text.indices) {
                builder.append(text[i].toString().replace(".", "", false))
            }
            return builder.toString().trim().isNotEmpty()
        }
    }
}
