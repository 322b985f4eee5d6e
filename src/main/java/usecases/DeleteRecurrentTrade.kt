package usecases

import repositories.RecurrentTradeRepository

/** Deletes a recurrent trade. */
class DeleteRecurrentTrade(val repository: RecurrentTradeRepository)
