package interactor

import app.data.storage.TradingProfileService

/** Reads the catalogue of earlier investments from the trading profile service. */
class FeedService(val service: TradingProfileService)
