package app.domain.dependency

import app.data.storage.TradingProfileService

/** Holds the trading profile service for the trading feed. */
class FeedService(val tradingProfileService: TradingProfileService)
