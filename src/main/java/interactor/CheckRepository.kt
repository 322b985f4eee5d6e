package interactor

import app.data.storage.TradingProfileService

/** Keeps the name of the listed company the user gives in the trading registry. */
class CheckRepository(val service: TradingProfileService)
