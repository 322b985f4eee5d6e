package repositories

import app.data.storage.TradingProfileService

/** Keeps the stocks and their symbols with the trading profile. */
class StockRepository(val service: TradingProfileService)
