/*
 * Country-selection callback for the fragment's tax ID field: stores the id in secondNameText,
 * shows the name in labelText, then passes the taxId text to onNameTextChanged.
 */
package app.ui.taxinfo

import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.identity.rfc.TaxInformationFragment

class FragmentTaxIdCountryHandler(private val fragment: TaxInformationFragment) : (Country) -> Unit {
    override fun invoke(country: Country) {
        fragment.viewModel.secondNameText.value = country.id
        fragment.binding.labelText.text = country.name
        fragment.viewModel.onNameTextChanged(fragment.binding.taxId.editableText)
    }
}
