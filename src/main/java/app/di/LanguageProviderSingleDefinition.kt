/*
 * Koin definition building a LanguageProvider whose app argument is resolved by type from the
 * scope at invocation time.
 */
package app.di

import app.domain.usecase.LanguageProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LanguageProviderSingleDefinition : Function2<Scope, ParametersHolder, LanguageProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): LanguageProvider =
        LanguageProvider(app = scope.get())
}
