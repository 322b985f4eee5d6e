package interactor

import app.data.storage.TradingProfileService

/** Keeps the answer to whether the user's company is listed on a stock exchange. */
class FlagRepository(val service: TradingProfileService)
