package app.data

/*
 * The stock list holders under the names some view model definitions take them by. Each is the
 * class the view model that receives it takes.
 */

/** Taken by StockCheckViewModel. */
typealias StoreF = interactor.CheckRepository

/** Taken by StockRemoveViewModel. */
typealias StoreG = interactor.RemovalRepository

/** Taken by StockCancelViewModel. */
typealias StoreH = interactor.CancelRepository

/** Taken by StockSwitchViewModel. */
typealias StoreI = interactor.SwitchRepository
