package interactor

import app.data.storage.TradingProfileService

/** Keeps the civil status the user picked with the trading profile. */
class CounterService(val service: TradingProfileService)
