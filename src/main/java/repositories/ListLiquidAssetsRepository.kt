package repositories

import app.data.storage.TradingProfileService

/** Keeps the liquid assets range the user picked with the trading profile. */
class ListLiquidAssetsRepository(val service: TradingProfileService)
