/*
 * Feeds catalog.CountryViewModel countries from the notification repository and validates entered
 * country data through the data validation service.
 */
package app.viewmodel.trading2

internal class CountryCatalogSource2(
        private val notificationRepository: interactor.NotificationRepository,
        private val dataValidationService: interactor.DataValidationService
    ) : catalog.CountryViewModel() {
    override fun fetchCountries() = notificationRepository.repository.getCountries()
    override fun requestOutcome(data: String) =
        dataValidationService.repository.validateCountryData(data)

}
