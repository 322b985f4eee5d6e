package domain.crypto

import app.data.storage.TradingChartService

/**
 * Holds a TradingChartService and adds no behaviour of its own.
 */
class TradingAccountService(
    val service: TradingChartService,
)
