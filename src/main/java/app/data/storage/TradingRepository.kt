package app.data.storage

/** The trading service under the name some modules ask for. */
typealias TradingRepository = TradingService
