package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for the company feed of the detail screen. */
class FeedRepository(val repository: TradingService)
