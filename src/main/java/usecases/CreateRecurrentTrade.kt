package usecases

import repositories.RecurrentTradeRepository

/** Creates a recurrent trade. */
class CreateRecurrentTrade(val repository: RecurrentTradeRepository)
