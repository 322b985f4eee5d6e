package repositories

import app.data.storage.TradingProfileService

/** Keeps the currencies with the trading profile. */
class CurrencyRepository(val service: TradingProfileService)
