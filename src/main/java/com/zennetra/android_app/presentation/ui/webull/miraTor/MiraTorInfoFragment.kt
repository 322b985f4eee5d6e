package com.zennetra.android_app.presentation.ui.webull.miraTor

import androidx.navigation.fragment.findNavController
import adapters2.SearchableDropdown
import app.mirator.MiraTorInfoViewModel
import app.mirator.ValidateMiraTorForm
import app.mirator.loadCountryCodes
import app.mirator.loadMiraTorData
import app.mirator.validate
import app.ui.binding.PinEntryBinding3
import com.google.android.material.textfield.TextInputEditText
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.domain.entities.user.GetMiraTorData
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * First step of the trusted contact form: name, both last names, phone (with its country code)
 * and relationship. The fields are checked by [ValidateMiraTorForm]; when all pass, the data goes
 * on to the address step ([MiraTorAddressFragment]).
 *
 * Inputs of the layout: firstInput the phone country, secondInput the name, thirdInput and
 * fourthInput the father's and mother's last names, fifthInput the phone (its length follows the
 * country through setState) and sixthInput the relationship.
 */
class MiraTorInfoFragment :
    BaseFragment<PinEntryBinding3>(R.layout.fragment_trusted_contact_info) {

    val viewModel: MiraTorInfoViewModel by viewModel()

    /** Mexico until the user picks another country or the saved contact names one. */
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

    /** The selected phone country, under the name the form check reads. */
    val phoneCountry: PhoneCountry
        get() = selectedCountry

    private val countryPicker: SearchableDropdown<PhoneCountry> by lazy {
        SearchableDropdown(requireContext(), PhoneCountryIdComparator).apply {
            onItemSelected = CountrySelectedHandler(this@MiraTorInfoFragment)
        }
    }

    /** The contact as loaded, completed with the inputs when the form passes. */
    private var miraTor = GetMiraTorData()

    override fun setupViews() {
        binding.setState(selectedCountry.maxDigits)
        binding.firstInput.setText(selectedCountry.toString())
        countryPicker.bindView(binding.firstInput)

        viewModel.countryCodes.observe(viewLifecycleOwner) { countries ->
            countryPicker.setItems(countries)
            // The saved contact's code wins over the default once both are known.
            countries.firstOrNull { it.lada == miraTor.countryCode }?.let {
                countryPicker.setSelectedValue(it)
                CountrySelectedHandler(this).invoke(it)
            }
        }

        viewModel.miraTorData.observe(viewLifecycleOwner) { data ->
            miraTor = data
            binding.secondInput.setText(data.firstName)
            binding.thirdInput.setText(data.lastName)
            binding.fourthInput.setText(data.middleName)
            binding.fifthInput.setText(data.mobilePhone)
            binding.sixthInput.setText(data.relationship)
            viewModel.countryCodes.value?.firstOrNull { it.lada == data.countryCode }?.let {
                countryPicker.setSelectedValue(it)
                CountrySelectedHandler(this).invoke(it)
            }
        }

        viewModel.fieldValidations.observe(viewLifecycleOwner) { validations ->
            val fields = listOf(
                binding.secondInput, binding.thirdInput, binding.fourthInput,
                binding.fifthInput, binding.sixthInput
            )
            // An empty list means every field passed.
            if (validations.isEmpty()) {
                openAddressStep()
            } else {
                validations.forEach { (field, valid, message) ->
                    fields.getOrNull(field)?.error = if (valid) null else message
                }
            }
        }

        binding.submitButton.setOnClickListener {
            viewModel.validate(
                ValidateMiraTorForm(
                    viewModel,
                    Pair(0, binding.secondInput.normalizedText()),
                    Pair(1, binding.thirdInput.normalizedText()),
                    Pair(2, binding.fourthInput.normalizedText()),
                    Pair(3, binding.fifthInput.text?.toString()?.trim().orEmpty()),
                    phoneCountry.maxDigits,
                    Pair(4, binding.sixthInput.normalizedText()),
                )
            )
        }

        viewModel.loadCountryCodes()
        viewModel.loadMiraTorData()
    }

    private fun openAddressStep() {
        miraTor.firstName = binding.secondInput.normalizedText()
        miraTor.lastName = binding.thirdInput.normalizedText()
        miraTor.middleName = binding.fourthInput.normalizedText()
        miraTor.countryCode = selectedCountry.lada
        miraTor.mobilePhone = binding.fifthInput.text?.toString()?.trim().orEmpty()
        miraTor.relationship = binding.sixthInput.normalizedText()
        findNavController().navigate(
            R.id.action_miraTorInfoFragment_to_miraTorAddressFragment,
            MiraTorAddressFragmentArgs(miraTor).toBundle()
        )
    }

    /** The text trimmed, with each run of inner whitespace made one space. */
    private fun TextInputEditText.normalizedText(): String =
        text?.toString()?.trim()?.replace(Regex("\\s+"), " ").orEmpty()
}
