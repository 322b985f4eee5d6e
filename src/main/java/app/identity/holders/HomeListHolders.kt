package app.identity.holders

/*
 * The list stock holders under the names the home view model takes them by: the custom lists go
 * through the stock list service of RefBoxEcho; the list stock provider carries nothing.
 */

typealias CustomListStockHolder = RefBoxEcho

typealias ListStockProvider = RefBoxJuliett
