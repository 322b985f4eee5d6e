/*
 * Supplies a SessionPreferencesHolder to Koin, built from the UserService resolved by type in the
 * calling scope; parameters passed to the definition are ignored.
 */
package app.di

import app.config.SessionPreferencesHolder
import app.data.storage.UserService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionPreferencesDefinition : Function2<Scope, ParametersHolder, SessionPreferencesHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionPreferencesHolder {
        return SessionPreferencesHolder(scope.get<UserService>(null, null))
    }
}
