package interactor

import app.data.storage.TradingProfileService

/** Reads the risk tolerance catalogue of the trading registry from the trading profile service. */
class NotifierService(val service: TradingProfileService)
