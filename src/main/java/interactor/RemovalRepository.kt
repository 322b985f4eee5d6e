package interactor

import app.data.storage.TradingProfileService

/** Keeps the answer to the liquid assets question of the trading registry. */
class RemovalRepository(val service: TradingProfileService)
