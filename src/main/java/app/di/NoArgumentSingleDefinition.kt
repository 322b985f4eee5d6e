package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The only definition here that makes no s.get call; LocalCache takes no arguments.
 */
object NoArgumentSingleDefinition : Function2<Scope, ParametersHolder, app.domain.repository.LocalCache> {
    override fun invoke(s: Scope, p: ParametersHolder): app.domain.repository.LocalCache = app.domain.repository.LocalCache(s.get())
}
