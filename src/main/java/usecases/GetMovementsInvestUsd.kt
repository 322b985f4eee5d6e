package usecases

import repositories.MovementRepository

/** Reads the dollar movements of the trading account. */
class GetMovementsInvestUsd(val repository: MovementRepository)
