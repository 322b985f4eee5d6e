package interactor

/** The trading profile holder the stock choice step takes, as its module definition builds it. */
typealias StockTradingService = app.data.repository.SingleDependencyK
