package interactor

import app.data.storage.TradingProfileService

/** Reads the user's trading profile from the trading profile service. */
class ProfileRepository(val repository: TradingProfileService)
