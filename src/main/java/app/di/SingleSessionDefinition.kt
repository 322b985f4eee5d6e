/*
 * Supplies a StockListHolder built around the unqualified StockListService, the same type
 * SingleProviderDefinition2 passes to StockListProvider.
 */
package app.di

import app.data.storage.StockListService
import app.identity.holders.StockListHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleSessionDefinition : Function2<Scope, ParametersHolder, StockListHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StockListHolder {
        return StockListHolder(
            scope.get<StockListService>(null, null)
        )
    }
}
