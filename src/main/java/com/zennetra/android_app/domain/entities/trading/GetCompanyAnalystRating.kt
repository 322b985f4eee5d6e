package com.zennetra.android_app.domain.entities.trading

import app.data.storage.TradingService
import com.zennetra.android_app.domain.entities.Outcome

/**
 * Adds no logic: the symbol is passed unchanged and the repository's Outcome is returned as is.
 */
class GetCompanyAnalystRating(private val repository: TradingService) {
    /**
     * Invoke the Company Analyst usecase
     *
     * @param symbol the company symbol
     *
     * @return Result instance of the Company Analyst Ratings object
     */
    suspend operator fun invoke(symbol: String): Outcome<AnalystRating> {
        return repository.getAnalystRating(symbol)
    }
}
