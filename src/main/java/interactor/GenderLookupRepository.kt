package interactor

import app.data.storage.TradingProfileService

/** Keeps the yearly deposit frequency the user picked with the trading profile. */
class GenderLookupRepository(val service: TradingProfileService)
