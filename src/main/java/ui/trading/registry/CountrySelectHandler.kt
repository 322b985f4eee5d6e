/*
 * Hands a picked country to the sheet's onCountrySelected callback, if one is set, then dismisses
 * the sheet.
 */
package ui.trading.registry

import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.trading.registry.bottomsheet.AdiListBottomSheet

class CountrySelectHandler(private val sheet: AdiListBottomSheet) : (Int, Country) -> Unit {
    override operator fun invoke(index: Int, country: Country) {
        sheet.onCountrySelected?.invoke(country)
        sheet.dismiss()
    }
}
