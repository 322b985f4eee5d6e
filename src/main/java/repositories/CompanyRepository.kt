package repositories

import app.data.storage.TradingProfileService

/** Keeps the company details with the trading profile. */
class CompanyRepository(val service: TradingProfileService)
