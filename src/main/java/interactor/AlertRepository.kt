package interactor

import app.data.storage.TradingProfileService

/** Reads the stocks the user follows for alerts from the trading profile service. */
class AlertRepository(val service: TradingProfileService)
