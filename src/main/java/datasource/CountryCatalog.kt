package datasource

import app.data.storage.TradingProfileService

/** The country catalogue that the country lookup lists, read from the trading profile service. */
class CountryCatalog(val source: TradingProfileService)
