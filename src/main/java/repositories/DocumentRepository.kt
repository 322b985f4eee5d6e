package repositories

import app.data.storage.TradingProfileService

/** Keeps the user's identity documents with the trading profile. */
class DocumentRepository(val service: TradingProfileService)
