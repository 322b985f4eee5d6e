package interactor

import app.data.storage.TradingProfileService

/** Keeps the total equity range the user picked with the trading profile. */
class DistrictLookupRepository(val service: TradingProfileService)
