package interactor

import app.data.storage.TradingProfileService

/** Keeps the education level the user picked with the trading profile. */
class IssuerLookupRepository(val service: TradingProfileService)
