package app.di

import app.domain.usecase.HistoryProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds HistoryProvider from the scope, each argument resolved by its type; parameters are not used. */
object HistoryProviderDefinition : Function2<Scope, ParametersHolder, HistoryProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HistoryProvider = HistoryProvider(scope.get())
}
