package app.viewmodel.trading2

import androidx.lifecycle.map

/**
 * Lists countries and validates country data through two separate repositories.
 */
internal class CountryCatalogSource2(
        private val notificationRepository: interactor.NotificationRepository,
        private val dataValidationService: interactor.DataValidationService
    ) : catalog.CountryViewModel() {
    override fun fetchCountries() = notificationRepository.repository.getCountries()
    override fun requestOutcome(data: String) =
        dataValidationService.repository.validateCountryData(data)

    /** The published countries as the migration job screen lists them, empty entries left out. */
    val countryItems: androidx.lifecycle.LiveData<List<com.zennetra.android_app.domain.entities.catalogs.Country>> =
        countries.map { it.orEmpty().filterNotNull() }

    /** Requests the country list; it arrives through [countries] and [countryItems]. */
    fun loadCountries() = publishCountries()

    /** Sends the picked option's id; the outcome arrives through the step events. */
    fun selectOption(id: String) = postOutcome(id)
}
