package interactor

import app.data.storage.TradingProfileService

/** Stores the liquid equity range picked through the trading profile service. */
class LayoutService(val repository: TradingProfileService)
