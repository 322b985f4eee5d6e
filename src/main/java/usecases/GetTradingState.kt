package usecases

import repositories.TradingProfileRepository

/** Reads the state of the user's trading registration. */
class GetTradingState(val repository: TradingProfileRepository)
