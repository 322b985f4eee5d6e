package interactor

import app.data.storage.TradingProfileService

/** Reads the catalogue of annual income ranges from the trading profile service. */
class CountryRepository(val service: TradingProfileService)
