package repositories

import app.data.storage.TradingProfileService

/** Keeps the dollar price with the trading profile. */
class DollarPriceRepository(val service: TradingProfileService)
