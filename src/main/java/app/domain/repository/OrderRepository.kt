package app.domain.repository

import app.data.storage.SessionStatusService
import app.data.storage.TradingService

/** The trading service with the session state that placing an order needs. */
class OrderRepository(val tradingService: TradingService, val sessionStatusService: SessionStatusService)
