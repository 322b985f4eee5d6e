package app.viewmodel.trading

/**
 * The stocks portfolio screen's view model, under the name its page loaders use: the same class
 * as [PortfolioSessionState], which StocksPortafolioActivity obtains.
 */
typealias StocksPortfolioViewModel = PortfolioSessionState
