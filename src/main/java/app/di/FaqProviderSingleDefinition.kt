/*
 * Builds a FaqProvider whose app argument is the scope's unqualified UserService; parameters are
 * ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val FaqProviderSingleDefinition: (Scope, ParametersHolder) -> app.domain.usecase.FaqProvider = { scope, _ ->
    app.domain.usecase.FaqProvider(
        app = scope.get(app.data.storage.UserService::class, null)
    )
}
