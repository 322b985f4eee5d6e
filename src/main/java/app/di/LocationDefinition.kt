/*
 * Resolves the UserRegistryStore from the Koin scope and wraps it in a new
 * PrefsRegistryRepository, ignoring any parameters passed to the definition.
 */
package app.di

import app.remote.PrefsRegistryRepository
import app.prefs.UserRegistryStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocationDefinition : Function2<Scope, ParametersHolder, PrefsRegistryRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): PrefsRegistryRepository {
        val appPrefsHolder = scope.get<UserRegistryStore>()

        return PrefsRegistryRepository(appPrefsHolder)
    }

}
