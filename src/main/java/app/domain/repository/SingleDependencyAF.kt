package app.domain.repository

import app.data.storage.TradingService

/** Reads the top companies of the discover screen through the trading service. */
class SingleDependencyAF(private val account: TradingService) {
    /** The trading service that serves the top companies. */
    fun getRepository(): TradingService = account
}
