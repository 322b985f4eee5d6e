package repositories

import app.data.storage.TradingProfileService

/** Keeps the recurrent trades with the trading profile. */
class RecurrentTradeRepository(val service: TradingProfileService)
