package trading

import interactor.PortfolioRepository

/** Reads the user's portfolio. */
class GetPortfolio(val repository: PortfolioRepository)
