package interactor

import app.data.storage.TradingProfileService

/** Reads the catalogue of civil status options from the trading profile service. */
class CountryStore(val service: TradingProfileService)
