package interactor

import app.data.storage.TradingProfileService

/** Keeps the risk tolerance the user picked with the trading profile. */
class BadgeService(val service: TradingProfileService)
