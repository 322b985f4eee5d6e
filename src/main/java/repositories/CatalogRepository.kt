package repositories

import app.data.storage.TradingProfileService

/** Keeps the trading registry catalogues with the trading profile. */
class CatalogRepository(val service: TradingProfileService)
