package profile

import app.data.storage.TradingProfileService

/** Holds the trading profile service, whose answers are kept on the device. */
class TradingProfileCache(val db: TradingProfileService)
