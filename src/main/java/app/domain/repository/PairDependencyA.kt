package app.domain.repository

import app.data.storage.TradingProfileService
import app.data.storage.TradingService

/** The trading service together with the trading profile, for the registration screens. */
class PairDependencyA(val repository: TradingService, val profileService: TradingProfileService)
