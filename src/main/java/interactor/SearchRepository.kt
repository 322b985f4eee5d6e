package interactor

import app.data.storage.TradingProfileService

/** Checks the text typed in a trading registry field through the trading profile service. */
class SearchRepository(val repository: TradingProfileService)
