/*
 * Koin definition that wraps the scope's UserProfileService in a new CountryStoreHolder on every
 * call, ignoring supplied parameters.
 */
package app.di

import app.data.storage.UserProfileService
import app.registry.CountryStoreHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkInfoDefinition : Function2<Scope, ParametersHolder, CountryStoreHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): CountryStoreHolder {
        val prefsSource = scope.get<UserProfileService>()
        return CountryStoreHolder(prefsSource)
    }
}
