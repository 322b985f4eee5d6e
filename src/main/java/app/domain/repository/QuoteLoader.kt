package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for stock quotes. */
class QuoteLoader(val service: TradingService)
