package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for the notifications screen. */
class ServiceHolderW(val service: TradingService)
