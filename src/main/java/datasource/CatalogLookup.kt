package datasource

import app.data.storage.TradingProfileService

/** Stores the investment experience the country lookup step picks, through the trading profile service. */
class CatalogLookup(val source: TradingProfileService)
