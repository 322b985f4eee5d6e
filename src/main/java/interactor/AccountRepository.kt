package interactor

import app.data.storage.TradingProfileService

/** Reads the user's trading account data from the trading profile service. */
class AccountRepository(val repository: TradingProfileService)
