package usecases

import repositories.InvestmentStrategyRepository

/** Reads the user's investment strategy. */
class GetInvestmentStrategy(val repository: InvestmentStrategyRepository)
