package repositories

import app.data.storage.TradingProfileService

/** Keeps the trading beneficiaries with the trading profile. */
class BeneficiaryRepository(val service: TradingProfileService)
