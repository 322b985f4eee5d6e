package interactor

import app.data.storage.TradingProfileService

/** Reads the country catalogue for the trading notifications form from the trading profile service. */
class NotificationRepository(val repository: TradingProfileService)
