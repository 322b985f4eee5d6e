package usecases

import repositories.RecurrentTradeRepository

/** Updates a recurrent trade. */
class UpdateRecurrentTrade(val repository: RecurrentTradeRepository)
