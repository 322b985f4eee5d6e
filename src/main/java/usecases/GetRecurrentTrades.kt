package usecases

import repositories.RecurrentTradeRepository

/** Lists the user's recurrent trades. */
class GetRecurrentTrades(val repository: RecurrentTradeRepository)
