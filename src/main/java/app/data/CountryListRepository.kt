package app.data

import app.data.storage.TradingProfileService

/** The trading profile service the investment strategy list is built with. */
class CountryListRepository(val service: TradingProfileService)
