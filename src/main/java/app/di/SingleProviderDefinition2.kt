/*
 * Supplies a StockListProvider built around the unqualified StockListService, the same type
 * SingleSessionDefinition passes to StockListHolder.
 */
package app.di

import app.data.storage.StockListService
import app.identity.holders.StockListProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleProviderDefinition2 : Function2<Scope, ParametersHolder, StockListProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StockListProvider {
        return StockListProvider(
            scope.get<StockListService>(null, null)
        )
    }
}
