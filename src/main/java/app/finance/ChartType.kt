/*
 * Chart display modes, each tied to an icon resource id.
 */
package app.finance

enum class ChartType(val iconId: Int) {
    LINEAR(2131231559),
    CANDLESTICKS(2131231558)
}
