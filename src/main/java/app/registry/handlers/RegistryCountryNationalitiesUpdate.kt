/*
 * Fills the nationalities view with a new country list through the fragment's country adapter.
 */
package app.registry.handlers

import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.registry.RegistryCountryFragment
import com.zennetra.android_app.presentation.ui.registry.nationalities

class RegistryCountryNationalitiesUpdate(val fragment: RegistryCountryFragment) : Function1<Any, Unit> {
    override fun invoke(items: Any) {
        fragment.countryAdapter.apply {
            // The adapter is bound to the view before it gets the items; the cast checks only that
            // the value is a List.
            bindView(fragment.binding.nationalities)
            setItems(items as List<Country>)
        }
    }
}
