package repositories

import app.data.storage.TradingProfileService

/** Keeps the occupations catalogue with the trading profile. */
class OccupationRepository(val service: TradingProfileService)
