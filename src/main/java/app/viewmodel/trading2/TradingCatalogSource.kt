/*
 * Gives catalog.CountryViewModel trading countries from the locale service and validates submitted
 * trading data through the theme service.
 */
package app.viewmodel.trading2

internal class TradingCatalogSource(
        private val localeService: interactor.LocaleService,
        private val themeService: interactor.ThemeService
    ) : catalog.CountryViewModel() {
    override fun fetchCountries() = localeService.repository.getTradingCountries()
    override fun requestOutcome(data: String) = themeService.repository.validateTradingData(data)
}
