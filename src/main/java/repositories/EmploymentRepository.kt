package repositories

import app.data.storage.TradingProfileService

/** Keeps the user's employment data with the trading profile. */
class EmploymentRepository(val service: TradingProfileService)
