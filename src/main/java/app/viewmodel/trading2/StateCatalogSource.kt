/*
 * Supplies catalog.CountryViewModel with state countries from the state catalog and checks
 * submitted state data through the layout service.
 */
package app.viewmodel.trading2

internal class StateCatalogSource(
        private val stateCountryCatalog: interactor.StateCountryCatalog,
        private val layoutService: interactor.LayoutService
    ) : catalog.CountryViewModel() {
    override fun fetchCountries() = stateCountryCatalog.repository.getStateCountries()
    override fun requestOutcome(data: String) = layoutService.repository.validateStateData(data)
}
