/*
 * Returns a company stock's symbol, and one shared instance serves every caller.
 */
package app.trading.chart

import com.zennetra.android_app.domain.entities.trading.CompanyStock

object StockSymbolSelector : (CompanyStock) -> String {

    override fun invoke(p1: CompanyStock): String {
        return p1.symbol
    }
}
