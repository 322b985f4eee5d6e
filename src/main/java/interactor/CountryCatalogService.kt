package interactor

import app.data.storage.TradingProfileService

/** Reads the catalogue of net worth ranges from the trading profile service. */
class CountryCatalogService(val service: TradingProfileService)
