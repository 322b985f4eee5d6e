package remote

/** The stock list endpoints under the name the modules use. */
typealias ListStockApi = network.StockListApi
