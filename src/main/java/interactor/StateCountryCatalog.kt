package interactor

import app.data.storage.TradingProfileService

/** Reads the liquid equity ranges from the trading profile service. */
class StateCountryCatalog(val repository: TradingProfileService)
