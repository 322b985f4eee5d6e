package app.domain.repository

import app.data.storage.TradingService

/** Searches companies through the trading service. */
class SingleDependencyAE(private val account: TradingService) {
    /** The trading service that searches companies. */
    fun getRepository(): TradingService = account
}
