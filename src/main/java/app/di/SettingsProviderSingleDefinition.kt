/*
 * Koin definition building a SettingsProvider, with its app argument resolved by type from the
 * scope in use.
 */
package app.di

import app.domain.usecase.SettingsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsProviderSingleDefinition : Function2<Scope, ParametersHolder, SettingsProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): SettingsProvider =
        SettingsProvider(app = scope.get())
}
