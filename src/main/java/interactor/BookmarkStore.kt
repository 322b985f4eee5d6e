package interactor

import app.data.storage.TradingProfileService

/** Keeps the main investment objective the user picked with the trading profile. */
class BookmarkStore(val service: TradingProfileService)
