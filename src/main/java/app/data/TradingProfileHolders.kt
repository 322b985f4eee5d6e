package app.data

import app.data.storage.TradingProfileService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country

/**
 * The trading profile service as the trading-profile view models read it: every call of the
 * service, plus its picker catalogs as properties.
 */
class TradingProfileCatalogs(private val service: TradingProfileService) : TradingProfileService by service {
    /** The catalog of investment objectives. */
    val countriesList: Outcome<List<Country>> get() = service.getCountries()
    /** The catalog of funding sources. */
    @get:JvmName("countriesLCatalog")
    val countriesL: Outcome<List<Country>> get() = service.getCountriesL()
    /** The catalog of employment statuses. */
    @get:JvmName("countriesWCatalog")
    val countriesW: Outcome<List<Country>> get() = service.getCountriesW()
}

/** Reaches the trading profile for the occupation screen's catalog. */
class AccountRepository(service: TradingProfileService) {
    val profileService = TradingProfileCatalogs(service)
}

/** Reaches the trading profile for the occupation screen's answers. */
class TransactionRepository(service: TradingProfileService) {
    val profileService = TradingProfileCatalogs(service)
}

/** Reaches the trading profile for the investment-objective catalog. */
class CountryCatalogRepository(service: TradingProfileService) {
    val profileService = TradingProfileCatalogs(service)
}

/** Reaches the trading profile to store the chosen investment goal. */
class InvestmentGoalRepository(service: TradingProfileService) {
    val profileService = TradingProfileCatalogs(service)
}

/** Reaches the trading profile to store the chosen tax country. */
class SyncService(service: TradingProfileService) {
    val profileService = TradingProfileCatalogs(service)
}
