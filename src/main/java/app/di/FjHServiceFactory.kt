/*
 * Creates a RefBoxHotel around the StockListService resolved from the given Koin scope.
 */
package app.di

import app.identity.holders.RefBoxHotel
import app.data.storage.StockListService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun FjHServiceFactory(s: Scope, pHolder: ParametersHolder): RefBoxHotel {
    return RefBoxHotel(s.get<StockListService>())
}
