package interactor

import app.data.storage.TradingProfileService

/** Keeps the annual income range the user picked with the trading profile. */
class CountryLookupRepository(val service: TradingProfileService)
