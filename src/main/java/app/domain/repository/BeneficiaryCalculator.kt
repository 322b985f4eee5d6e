package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for the trading beneficiaries. */
class BeneficiaryCalculator(val repository: TradingService) {
    /** The beneficiaries' shares must add up to this (a whole, in percent). */
    val requiredTotal = 100

    // The check's other results; none can be a total of whole shares.
    val overTotalCode = -1
    val underTotalCode = -2
    val invalidPhoneCode = -3
}
