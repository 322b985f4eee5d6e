package datasource

import app.data.storage.TradingProfileService

/** Keeps the company activity the user picked with the trading profile. */
class PriceRepository(val source: TradingProfileService)
