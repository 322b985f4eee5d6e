package datasource

import app.data.storage.TradingProfileService

/** Reads the user's trading data kept with the trading profile. */
class SessionRepository(val service: TradingProfileService)
