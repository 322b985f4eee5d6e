package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for the trading beneficiaries. */
class BeneficiaryCalculator(val repository: TradingService)
