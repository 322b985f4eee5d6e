package interactor

import app.data.storage.TradingProfileService

/** Stores the job picked in the trading registry through the trading profile service. */
class DataValidationService(val repository: TradingProfileService)
