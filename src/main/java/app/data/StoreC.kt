package app.data

import app.data.storage.TradingProfileService

/**
 * Holds the trading profile service CountryViewModel is given as its store; declares no members
 * of its own.
 */
class StoreC(val config: TradingProfileService)
