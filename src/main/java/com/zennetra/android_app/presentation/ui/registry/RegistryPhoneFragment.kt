/*
 * Registry variant of the phone entry screen. It supplies a hint, a view model and a button label
 * to BasePhoneFragment, and when a selection changes it logs the typed digits and navigates to
 * phone validation.
 */
package com.zennetra.android_app.presentation.ui.registry

import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.TextInputFormBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BasePhoneFragment
import app.registry.handlers.RegistryPhoneToValidatePhoneAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import registry.RegistryPhoneViewModel as PhoneRegistrationChecker
import app.viewmodel.validation.BasePhoneViewModel

class RegistryPhoneFragment : BasePhoneFragment() {

    val registryViewModel: PhoneRegistrationChecker by viewModel()

    override fun getHint(): String = getString(R.string.txt_label_registry_number_flink)

    override fun getViewModel(): BasePhoneViewModel = registryViewModel

    override fun setupViews() {
        super.setupViews()
        (binding as TextInputFormBinding).submitButton.setText(R.string.validar)
    }

    /**
     * The action receives selectedIndex as countryIso, the digits as countryCode, the picker's
     * lada as phone and its code as recoveryHash. Each of the last two falls back to an empty
     * string when nothing is picked.
     */
    override fun onSelectionChanged() {
        val map = HashMap<String, Any>()
        map["numero_celular"] = getDigits()
        displayChangesProvider.logEvent("numero_celular", map)
        NavHostFragment.findNavController(this).navigate(
            RegistryPhoneToValidatePhoneAction(
                countryIso = selectedIndex,
                countryCode = getDigits(),
                phone = countryPicker.selected?.lada ?: "",
                recoveryHash = countryPicker.selected?.code ?: "",
            )
        )
    }
}
