package app.domain.repository

import app.data.storage.TradingService

/** Reads the order terms for the buy screen through the trading service. */
class TermsRepository(val repository: TradingService)
