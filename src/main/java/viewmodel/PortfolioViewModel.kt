package viewmodel

/** The stock portfolio's view model under the name the portfolio screen imports. */
typealias PortfolioViewModel = app.viewmodel.trading.PortfolioViewModel
