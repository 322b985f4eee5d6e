/*
 * Activity counterpart of the tax ID country callback: it stores the id in secondNameText, shows
 * the name in labelText, then feeds the taxId text to onNameTextChanged for every user type.
 */
package app.ui.taxinfo

import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.identity.rfc.TaxInformationActivity

class TaxIdCountrySelectedHandler(private val activity: TaxInformationActivity) : (Country) -> Unit {
    override fun invoke(country: Country) {
        activity.viewModel.secondNameText.value = country.id
        activity.binding.labelText.text = country.name
        activity.viewModel.onNameTextChanged(activity.binding.taxId.editableText)
    }
}
