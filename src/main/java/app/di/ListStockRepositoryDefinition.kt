/*
 * Koin definition that builds a ListStockRepository around the ListStockApi registered in the
 * scope.
 */
package app.di

import app.remote.ListStockRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remote.ListStockApi

val ListStockRepositoryDefinition: Scope.(ParametersHolder) -> ListStockRepository = {
    ListStockRepository(
        api = get<ListStockApi>()
    )
}
