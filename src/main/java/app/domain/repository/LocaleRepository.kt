package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for the stocks that remain in the portfolio. */
class LocaleRepository(val service: TradingService)
