package app.ui.catalogs

import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.trading.registry.base.BaseCatalogsFragment

/**
 * Passes the picked country's name to showError and its id to the fragment's viewModel and query.
 */
class CountrySelectionHandler(
    private val fragment: BaseCatalogsFragment
) : Function1<Country, Unit> {

    override fun invoke(data: Country) {
        val country = data

        // The same country id goes to the viewModel's postOutcome and into query; keep the two in step.
        fragment.apply {
            showError(country.name)
            getViewModel().postOutcome(country.id)
            query = country.id
        }
    }
}
