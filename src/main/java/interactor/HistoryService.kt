package interactor

import app.data.storage.TradingProfileService

/** Keeps the earlier investments the user picked with the trading profile. */
class HistoryService(val service: TradingProfileService)
