/*
 * Creates a RefBoxBravo for Koin, passing it the StockListService resolved from the calling scope;
 * no injection parameters are used.
 */
package app.di

import app.identity.holders.RefBoxBravo
import app.data.storage.StockListService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RefBoxBravoDefinition : Function2<Scope, ParametersHolder, RefBoxBravo> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RefBoxBravo {
        return RefBoxBravo(scope.get<StockListService>(null, null))
    }
}
