package app.domain.repository

import app.data.storage.TradingService

/** Reads and changes the companies the user bookmarks through the trading service. */
class BookmarkRepository(val tradingService: TradingService)
