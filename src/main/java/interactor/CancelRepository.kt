package interactor

import app.data.storage.TradingProfileService

/** Keeps the answer to the net worth question of the trading registry. */
class CancelRepository(val service: TradingProfileService)
