package app.domain.repository

import app.data.storage.TradingService

/** Pages through a company's news with the trading service. */
class ServiceHolderZ(val service: TradingService)
