/*
 * Supplies a PreferencesHolder to Koin by resolving UserService from the scope with no qualifier
 * and passing it to the constructor.
 */
package app.di

import app.config.PreferencesHolder
import app.data.storage.UserService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesHolderDefinition : Function2<Scope, ParametersHolder, PreferencesHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreferencesHolder {
        return PreferencesHolder(scope.get<UserService>(null, null))
    }
}
