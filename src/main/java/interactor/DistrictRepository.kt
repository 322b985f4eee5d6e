package interactor

import app.data.storage.TradingProfileService

/** Reads the catalogue of total equity ranges from the trading profile service. */
class DistrictRepository(val service: TradingProfileService)
