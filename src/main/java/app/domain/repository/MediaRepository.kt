package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for the trading registration screens. */
class MediaRepository(val repository: TradingService)
