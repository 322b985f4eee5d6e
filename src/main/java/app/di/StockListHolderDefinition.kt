/*
 * Builds a StockListHolder around the StockListService from the scope; each invocation creates a
 * new holder and ignores the parameters.
 */
package app.di

import app.identity.holders.StockListHolder
import app.data.storage.StockListService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StockListHolderDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StockListHolder = StockListHolder(service = scope.get<StockListService>())
}
