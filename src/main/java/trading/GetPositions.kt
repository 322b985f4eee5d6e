package trading

import interactor.PortfolioRepository

/** Reads the positions held in the portfolio. */
class GetPositions(val repository: PortfolioRepository)
