/*
 * Activity version of the RFC country callback: it stores the country id in nameText and shows the
 * country name in errorText.
 */
package app.ui.taxinfo

import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.identity.rfc.TaxInformationActivity

class RfcCountrySelectedHandler(private val activity: TaxInformationActivity) : (Country) -> Unit {
    override fun invoke(country: Country) {
        activity.viewModel.nameText.value = country.id
        activity.binding.errorText.text = country.name
        // Company users skip the RFC text re-evaluation, so only the id and the label change for
        // them.
        if (!activity.viewModel.isCompanyUser) {
            activity.viewModel.onRfcTextChanged(activity.binding.rfc.editableText)
        }
    }
}
