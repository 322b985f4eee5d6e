/*
 * Builds a SessionResult whose value is the ResultService resolved from the scope with no
 * qualifier.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val SessionResultSingleDefinition: (Scope, ParametersHolder) -> app.api.results.SessionResult = { scope, _ ->
    app.api.results.SessionResult(
        value = scope.get(app.data.storage.ResultService::class, null)
    )
}
