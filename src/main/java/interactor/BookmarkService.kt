package interactor

import app.data.storage.TradingProfileService

/** Reads the catalogue of main investment objectives from the trading profile service. */
class BookmarkService(val service: TradingProfileService)
