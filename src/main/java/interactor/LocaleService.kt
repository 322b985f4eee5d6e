package interactor

import app.data.storage.TradingProfileService

/** Reads the monthly frequencies for the trading registry from the trading profile service. */
class LocaleService(val repository: TradingProfileService)
