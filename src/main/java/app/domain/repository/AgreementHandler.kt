package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for the trading agreements of the welcome screen. */
class AgreementHandler(val repository: TradingService)
