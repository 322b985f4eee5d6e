package app.di

import app.domain.usecase.FaqProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds FaqProvider from the scope, each argument resolved by its type; parameters are not used. */
object FaqProviderDefinition : Function2<Scope, ParametersHolder, FaqProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FaqProvider = FaqProvider(scope.get())
}
