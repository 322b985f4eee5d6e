package app.viewmodel.crypto

/**
 * The crypto lifecycle view model under the name the crypto module registers it with; the
 * definition bound to this name builds a TradingLifecycleViewModel.
 */
typealias CoinPriceRealtimeObserver = TradingLifecycleViewModel
