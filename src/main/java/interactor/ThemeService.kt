package interactor

import app.data.storage.TradingProfileService

/** Stores the monthly frequency picked through the trading profile service. */
class ThemeService(val repository: TradingProfileService)
