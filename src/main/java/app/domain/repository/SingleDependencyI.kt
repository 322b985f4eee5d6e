package app.domain.repository

import app.data.storage.TradingService

/** Reads and changes recurrent trades through the trading service. */
class SingleDependencyI(account: TradingService) {
    /** The trading service that serves the recurrent trades. */
    val repository: TradingService = account
}
