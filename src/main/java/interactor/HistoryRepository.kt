package interactor

import app.data.storage.TradingProfileService

/** Keeps the ticker symbol of the broker company the user works for. */
class HistoryRepository(val service: TradingProfileService)
