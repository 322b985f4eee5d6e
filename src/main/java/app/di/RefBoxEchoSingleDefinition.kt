/*
 * Builds a RefBoxEcho, passing the scope's unqualified StockListService as its only positional
 * argument.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val RefBoxEchoSingleDefinition: (Scope, ParametersHolder) -> app.identity.holders.RefBoxEcho = { scope, _ ->
    app.identity.holders.RefBoxEcho(
        scope.get(app.data.storage.StockListService::class, null)
    )
}
