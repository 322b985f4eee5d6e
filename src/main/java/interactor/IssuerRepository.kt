package interactor

import app.data.storage.TradingProfileService

/** Reads the catalogue of education levels from the trading profile service. */
class IssuerRepository(val service: TradingProfileService)
