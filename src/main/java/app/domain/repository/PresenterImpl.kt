package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for the discover screen. */
class PresenterImpl(val model: TradingService)
