package usecases

import repositories.TradingProfileRepository

/** Reads the user's trading profile. */
class GetTradingProfile(val repository: TradingProfileRepository)
