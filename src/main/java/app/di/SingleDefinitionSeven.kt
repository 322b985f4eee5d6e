/*
 * Returns a StockListHolder wrapping a stockListService resolved from the Koin scope by type.
 * Parameters are ignored.
 */
package app.di

import identity.StockListHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleDefinitionSeven :
    Lambda<StockListHolder>(2),
    Function2<Scope, ParametersHolder, StockListHolder> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): StockListHolder = StockListHolder(stockListService = scope.get())
}
