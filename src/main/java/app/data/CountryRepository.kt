package app.data

import app.api.AddressRemoteApi
import app.data.storage.TradingProfileService

/**
 * The country catalog under the name the registry phone step and the trading tax-country step
 * import: the phone screens read it as the address API's country catalog, the trading step reads
 * the profile's catalogs through [profileService].
 */
class CountryRepository(
    api: AddressRemoteApi,
    service: TradingProfileService
) : verification.CountryRepository(api) {
    val profileService = TradingProfileCatalogs(service)
}
