/*
 * Country-selection callback for the tax information fragment: writes the id to nameText, shows
 * the name in help, then passes the current RFC text to onRfcTextChanged.
 */
package app.ui.taxinfo

import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.identity.rfc.TaxInformationFragment

class FragmentRfcCountryHandler(private val fragment: TaxInformationFragment) : (Country) -> Unit {
    override fun invoke(country: Country) {
        fragment.viewModel.nameText.value = country.id
        fragment.binding.help.text = country.name
        fragment.viewModel.onRfcTextChanged(fragment.binding.rfc.editableText)
    }
}
