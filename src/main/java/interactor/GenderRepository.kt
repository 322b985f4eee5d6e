package interactor

import app.data.storage.TradingProfileService

/** Reads the catalogue of yearly deposit frequencies from the trading profile service. */
class GenderRepository(val service: TradingProfileService)
